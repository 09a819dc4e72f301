/*
 * Narrows Hilt's service component builder, so service() chains with this type and build() returns
 * the app's ServiceSubcomponent.
 */
package app.ui;

import android.app.Service;

/**
 * Builds the component of one service.
 */
public interface ServiceComponentBuilder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    @Override
    ServiceComponentBuilder service(Service service);

    @Override
    ServiceSubcomponent build();
}
