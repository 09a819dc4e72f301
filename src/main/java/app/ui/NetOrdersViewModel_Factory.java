/*
 * Holds only a static factory for the net orders view model; the class is abstract and has no
 * instances of its own.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor;
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier;
import com.fenvetro.aurora.mobile.android.presentation.orders.net_orders.NetOrdersViewModel;
import com.fenvetro.aurora.mobile.android.repos.order.OrdersRepo;

public abstract class NetOrdersViewModel_Factory {
    /**
     * A new view model on each call, with its constructor's arguments in their order.
     */
    public static NetOrdersViewModel newInstance(OrdersRepo ordersRepo, CurrentAccountInteractor currentAccountInteractor, Notifier notifier, AnalyticsSink analytics) {
        // Nothing is cached here, so each view model gets exactly the repository, interactor,
        // notifier and analytics sink passed in.
        return new NetOrdersViewModel(ordersRepo, currentAccountInteractor, notifier, analytics);
    }
}
