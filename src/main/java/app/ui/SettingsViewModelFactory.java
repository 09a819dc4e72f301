package app.ui;

public abstract class SettingsViewModelFactory implements Supplier {
    public static String getViewModelKey() {
        Object obj = SettingsViewModelKeys.get();
        return (String) ProvisionChecks.checkProvidesNotNull(obj);
    }
}
