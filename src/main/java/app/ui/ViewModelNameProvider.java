package app.ui;

import dagger.internal.Preconditions;

public abstract class ViewModelNameProvider implements ProviderFactory {
    public static String provideViewModelName() {
        // The name passes through checkProvidesNotNull before the cast to String.
        return (String) Preconditions.checkNotNullFromProvides(PushPermissionViewModelName.getViewModelName());
    }
}
