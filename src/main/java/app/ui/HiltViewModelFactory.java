/*
 * ViewModel factory that sends classes named in its key set to a Hilt view-model component and all
 * other classes to a delegate factory. createFactory resolves the entry point from the activity to
 * get the keys and a subcomponent factory. For each keyed request, the saved-state factory builds
 * a fresh component from the SavedStateHandle and a new ModuleHolder, looks up a Supplier by class
 * name in that component's map, and ties the module's onCleared to the view model's closing.
 * createFactoryForOwner ignores its owner and default arguments.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistryOwner;

import java.io.Closeable;
import java.util.Map;
import java.util.Set;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Map from view-model class name to Supplier, read anew on each creation.
     */
    public interface ViewModelMap {
        Map getMap();
    }

    public interface HiltEntryPoint {
        /**
         * Fully qualified names of the classes this factory builds itself; every other class goes
         * to the delegate.
         */
        Set getKeys();

        ViewModelSubcomponentFactory getFactory();
    }

    public static ViewModelProvider.Factory createFactory(
            Activity activity, ViewModelProvider.Factory delegateFactory) {
        HiltEntryPoint entryPoint =
                (HiltEntryPoint) ComponentHolders.resolveComponent(activity, HiltEntryPoint.class);
        return new HiltViewModelFactory(
                entryPoint.getKeys(), delegateFactory, entryPoint.getFactory());
    }

    public static ViewModelProvider.Factory createFactoryForOwner(
            Activity activity,
            SavedStateRegistryOwner owner,
            Bundle defaultArgs,
            ViewModelProvider.Factory delegateFactory) {
        return createFactory(activity, delegateFactory);
    }

    public final Set keys;
    public final ViewModelProvider.Factory delegate;
    public final AbstractSavedStateViewModelFactory savedStateFactory;

    public HiltViewModelFactory(
            Set keys,
            final ViewModelProvider.Factory delegate,
            final ViewModelSubcomponentFactory factory) {
        this.keys = keys;
        this.delegate = delegate;
        this.savedStateFactory =
                new AbstractSavedStateViewModelFactory() {
                    @Override
                    public <T extends ViewModel> T create(
                            String key, Class<T> modelClass, SavedStateHandle handle) {
                        // A new ModuleHolder for each view model, so each instance gets its own
                        // clear hook.
                        ModuleHolder module = new ModuleHolder();
                        Object viewModelComponent =
                                factory.savedStateHandle(handle)
                                        .viewModelLifecycle(module)
                                        .build();

                        ViewModelMap entryPoint =
                                (ViewModelMap) ComponentHolders.resolveComponent(
                                        viewModelComponent, ViewModelMap.class);

                        Supplier provider =
                                (Supplier) entryPoint.getMap()
                                        .get(modelClass.getName());

                        // A name that is in keys but missing from the component's map ends here
                        // with IllegalStateException.
                        if (provider == null) {
                            throw new IllegalStateException(
                                    "Expected the @HiltViewModel-annotated class '"
                                            + modelClass.getName()
                                            + "' to be available in the multi-binding of "
                                            + "@HiltViewModelMap but none was found.");
                        }

                        ViewModel result = (ViewModel) provider.get();
                        // Registered as a Closeable, so module.onCleared runs when the ViewModel
                        // is cleared.
                        Closeable closeable = module::onCleared;
                        result.addCloseable(closeable);
                        return (T) result;
                    }
                };
    }

    @Override
    public ViewModel create(ClassReference modelClass, CreationExtras extras) {
        // Class-reference requests go through FactoryDefaults with this factory as the target.
        return FactoryDefaults.createFromClassReference(this, modelClass, extras);
    }

    @Override
    public <T extends ViewModel> T create(
            Class<T> modelClass, CreationExtras extras) {
        // Matching is by the class's fully qualified name, the same string used to look up the map
        // in the component.
        if (keys.contains(modelClass.getName())) {
            return savedStateFactory.create(modelClass, extras);
        }
        return delegate.create(modelClass, extras);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (keys.contains(modelClass.getName())) {
            return savedStateFactory.create(modelClass);
        }
        return delegate.create(modelClass);
    }
}
