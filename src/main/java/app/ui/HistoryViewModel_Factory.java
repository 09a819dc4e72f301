/*
 * Builds HistoryViewModel instances from the current account interactor, the history interactor,
 * the notifier and the accounts repository.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor;
import com.fenvetro.aurora.mobile.android.interactors.history.HistoryInteractor;
import com.fenvetro.aurora.mobile.android.presentation.history.HistoryViewModel;
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier;
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo;

/**
 * Abstract with only a static member, so it serves purely as a holder for newInstance.
 */
public abstract class HistoryViewModel_Factory {
    /**
     * A new view model on each call, with its constructor's arguments in their order.
     */
    public static HistoryViewModel newInstance(CurrentAccountInteractor currentAccountInteractor, HistoryInteractor historyInteractor, Notifier notifier, AccountsRepo accountsRepo) {
        return new HistoryViewModel(currentAccountInteractor, historyInteractor, notifier, accountsRepo);
    }
}
