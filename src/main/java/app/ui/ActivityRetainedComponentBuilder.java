/*
 * Narrows Hilt's retained-component builder so that build() returns this package's
 * ActivityRetainedSubcomponent.
 */
package app.ui;

/**
 * Builds the component that outlives an activity's configuration changes.
 */
public interface ActivityRetainedComponentBuilder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    @Override
    ActivityRetainedSubcomponent build();
}
