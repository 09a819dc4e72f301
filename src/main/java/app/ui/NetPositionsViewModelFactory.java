/*
 * A static factory that builds a NetPositionsViewModel from a positions repo, a current-account
 * interactor, a notifier and an analytics sink. Each dependency goes straight to the constructor.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor;
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier;
import com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.NetPositionsViewModel;
import com.fenvetro.aurora.mobile.android.repos.position.PositionsRepo;

public abstract class NetPositionsViewModelFactory implements Supplier {
    public static NetPositionsViewModel createNetPositionsViewModel(PositionsRepo positionsRepo, CurrentAccountInteractor currentAccountInteractor, Notifier notifier, AnalyticsSink analyticsSink) {
        // Every call creates a new view model; nothing here caches or reuses one.
        return new NetPositionsViewModel(positionsRepo, currentAccountInteractor, notifier, analyticsSink);
    }
}
