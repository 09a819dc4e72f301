/*
 * Static factory that builds a new AccountsViewModel on every call, passing the accounts repo,
 * current-account interactor and analytics sink straight to its constructor with nothing cached.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor;
import com.fenvetro.aurora.mobile.android.presentation.accounts.AccountsViewModel;
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo;

public abstract class AccountsViewModelFactory implements InjectionFactory {

    public static AccountsViewModel createViewModel(AccountsRepo accountsRepo, CurrentAccountInteractor currentAccountInteractor, AnalyticsSink analyticsSink) {
        return new AccountsViewModel(accountsRepo, currentAccountInteractor, analyticsSink);
    }
}
