/*
 * Narrows Hilt's activity component builder, so that activity() chains this type and build() gives
 * ActivitySubcomponent.
 */
package app.ui;

import android.app.Activity;

/**
 * Builds the component of one activity.
 */
public interface ActivityComponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    @Override
    ActivityComponentBuilder activity(Activity activity);

    @Override
    ActivitySubcomponent build();
}
