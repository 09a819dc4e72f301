/*
 * Narrows Hilt's view model component builder, so its setters for the SavedStateHandle and the
 * ViewModelLifecycle return this builder and build returns ViewModelSubcomponent.
 */
package app.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;

/**
 * Builds the component of one view model.
 */
public interface ViewModelComponentBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    @Override
    ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

    @Override
    ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle);

    @Override
    ViewModelSubcomponent build();
}
