/*
 * Joins Hilt's view model component with the entry point through which HiltViewModelFactory reads
 * the view model providers, returned here as a raw Map.
 */
package app.ui;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Map;

/**
 * The view model component: the providers of the view models by class name.
 */
public abstract class ViewModelSubcomponent implements ViewModelComponent, HiltComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    @Override
    public abstract Map getHiltViewModelMap();
}
