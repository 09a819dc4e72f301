/*
 * Returns one fixed, fully qualified class name as a string.
 */
package app.ui;

public abstract class SettingsViewModelNames {
    public static String getClassName() {
        return "com.fenvetro.aurora.mobile.android.presentation.settings.SettingsViewModel";
    }
}
