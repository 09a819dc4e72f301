/*
 * Returns the account statement view model's fully qualified class name as a constant string.
 */
package app.ui;

public abstract class AccountStatementViewModelName {
    public static String viewModelClassName() {
        return "com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel";
    }
}
