/*
 * Abstract activity component that joins Hilt's ActivityComponent with the entry points Hilt's
 * managers query. These are the view model factories, the fragment and view component builders,
 * and RootActivityInjector, which injects the activity itself.
 */
package app.ui;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.Set;

/**
 * The activity component's face to Hilt's managers and to the activity it injects.
 */
public abstract class ActivitySubcomponent implements ActivityComponent, HiltComponent, RootActivityInjector,
        DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint {
    /**
     * Raw Set, so its elements are not type-checked and a caller must cast them.
     */
    @Override
    public abstract Set getViewModelKeys();

    /**
     * The return type is narrowed, so the view model component builder handed out is this
     * package's type.
     */
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    @Override
    public abstract ViewComponentBuilder viewComponentBuilder();
}
