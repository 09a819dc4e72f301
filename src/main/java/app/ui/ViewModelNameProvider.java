package app.ui;

public abstract class ViewModelNameProvider implements ProviderFactory {
    public static String provideViewModelName() {
        // The name passes through checkProvidesNotNull before the cast to String.
        return (String) ProvisionChecks.checkProvidesNotNull(PushPermissionViewModelName.getViewModelName());
    }
}
