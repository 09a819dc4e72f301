/*
 * Writes the given AnalyticsSink straight into the fragment's v field, injecting it from outside
 * the fragment.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.presentation.accounts.AccountSelectorFragment;

public abstract class AccountSelectorBinder {
    public static void setTracker(AccountSelectorFragment fragment, AnalyticsSink t) {
        fragment.v = t;
    }
}
