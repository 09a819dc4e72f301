/*
 * The literal equals MenuViewModel's fully qualified class name and must stay in step if that
 * class is moved or renamed.
 */
package app.ui;

public abstract class MenuViewModel_HiltModules_KeyModule_ProvideFactory {
    /**
     * The key of MenuViewModel among the view models that the Hilt factory builds.
     */
    public static String provide() {
        return "com.fenvetro.aurora.mobile.android.presentation.menu.MenuViewModel";
    }
}
