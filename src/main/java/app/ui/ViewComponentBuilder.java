/*
 * Narrows Hilt's view component builder so view returns this type and build returns
 * ViewSubcomponent.
 */
package app.ui;

import android.view.View;

/**
 * Builds the component of one view.
 */
public interface ViewComponentBuilder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
    @Override
    ViewComponentBuilder view(View view);

    @Override
    ViewSubcomponent build();
}
