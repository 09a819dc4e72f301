/*
 * Abstract retained component that joins Hilt's ActivityRetainedComponent with the entry points
 * its managers look up: the activity component builder and the retained lifecycle.
 */
package app.ui;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

/**
 * The retained component's face to Hilt's managers.
 */
public abstract class ActivityRetainedSubcomponent implements ActivityRetainedComponent, HiltComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    /**
     * The return type is narrowed, so each activity's component is built from this package's
     * builder.
     */
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();
}
