/*
 * Static creation helper for the account toolbar view model; it passes the current-account
 * interactor, the analytics sink and the accounts repository straight to the constructor and
 * caches nothing.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor;
import com.fenvetro.aurora.mobile.android.presentation.account_toolbar.AccountToolbarViewModel;
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo;

public abstract class AccountToolbarViewModel_Factory {
    /**
     * A new view model on each call, with its constructor's arguments in their order.
     */
    public static AccountToolbarViewModel newInstance(CurrentAccountInteractor currAccount, AnalyticsSink analytics, AccountsRepo accountsRepo) {
        return new AccountToolbarViewModel(currAccount, analytics, accountsRepo);
    }
}
