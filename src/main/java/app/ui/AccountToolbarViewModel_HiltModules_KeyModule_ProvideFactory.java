/*
 * Supplies a fixed string, the view model's fully qualified class name; the literal must be kept
 * equal to that name by hand.
 */
package app.ui;

public abstract class AccountToolbarViewModel_HiltModules_KeyModule_ProvideFactory {
    /**
     * The key of AccountToolbarViewModel among the view models that the Hilt factory builds.
     */
    public static String provide() {
        return "com.fenvetro.aurora.mobile.android.presentation.account_toolbar.AccountToolbarViewModel";
    }
}
