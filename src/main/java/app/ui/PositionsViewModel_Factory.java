/*
 * Builds a PositionsViewModel from its four dependencies and holds no state; the class is
 * abstract, and its one static method is its only entry point.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor;
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier;
import com.fenvetro.aurora.mobile.android.presentation.positions.positions.PositionsViewModel;
import com.fenvetro.aurora.mobile.android.repos.position.PositionsRepo;

public abstract class PositionsViewModel_Factory {
    /**
     * A new view model on each call, with its constructor's arguments in their order.
     */
    public static PositionsViewModel newInstance(PositionsRepo positionsRepo, CurrentAccountInteractor currentAccountInteractor, Notifier notifier, AnalyticsSink analytics) {
        // Nothing is cached: two calls give two distinct view models that share whatever repo,
        // interactor, notifier and sink were passed.
        return new PositionsViewModel(positionsRepo, currentAccountInteractor, notifier, analytics);
    }
}
