/*
 * Supplies the accounts view model's fully qualified class name as a literal, kept equal to that
 * name by hand.
 */
package app.ui;

public abstract class AccountsViewModel_HiltModules_KeyModule_ProvideFactory {
    /**
     * The key of AccountsViewModel among the view models that the Hilt factory builds.
     */
    public static String provide() {
        return "com.fenvetro.aurora.mobile.android.presentation.accounts.AccountsViewModel";
    }
}
