/*
 * Returns one constant, the theme switcher view model's fully qualified class name; nothing is
 * computed or stored.
 */
package app.ui;

public abstract class ThemeSwitcherViewModel_HiltModules_KeyModule_ProvideFactory {
    /**
     * The key of ThemeSwitcherViewModel among the view models that the Hilt factory builds.
     */
    public static String provide() {
        return "com.fenvetro.aurora.mobile.android.presentation.theme_switcher.ThemeSwitcherViewModel";
    }
}
