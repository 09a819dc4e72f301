package app.ui;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

/**
 * The view model component: the providers of the view models by class name.
 */
public abstract class ViewModelSubcomponent implements ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    @Override
    public abstract Map getHiltViewModelMap();
}
