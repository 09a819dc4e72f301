/*
 * Declares field injection for the account selector fragment; the caller passes in the fragment to
 * fill.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.presentation.accounts.AccountSelectorFragment;

/**
 * Sets the injected fields of AccountSelectorFragment.
 */
public interface AccountSelectorFragmentInjector {
    void inject(AccountSelectorFragment instance);
}
