/*
 * Static creation helper for the account-statement view model. The caller supplies the
 * current-account interactor, the accounts repository, the statement interactor and the notifier.
 * They reach the constructor unchanged, with no scoping, caching or checks of its own, so every
 * dependency must already be resolved before the call.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.AccountStatementInteractor;
import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor;
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel;
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier;
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo;

public abstract class AccountStatementViewModel_Factory {
    /**
     * A new view model on each call, with its constructor's arguments in their order.
     */
    public static AccountStatementViewModel newInstance(CurrentAccountInteractor currentAccountInteractor, AccountsRepo accountsRepo, AccountStatementInteractor accountStatementInteractor, Notifier notifier) {
        return new AccountStatementViewModel(currentAccountInteractor, accountsRepo, accountStatementInteractor, notifier);
    }
}
