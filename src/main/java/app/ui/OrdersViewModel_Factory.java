/*
 * Builds OrdersViewModel from four ready arguments with no checks. The imported OrdersRepo is the
 * one outside this package: a single-type import shadows app.ui.OrdersRepo, so that interface is
 * not what this parameter takes.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor;
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier;
import com.fenvetro.aurora.mobile.android.presentation.orders.orders.OrdersViewModel;
import com.fenvetro.aurora.mobile.android.repos.order.OrdersRepo;

public abstract class OrdersViewModel_Factory {
    /**
     * A new view model on each call, with its constructor's arguments in their order.
     */
    public static OrdersViewModel newInstance(OrdersRepo ordersRepo, CurrentAccountInteractor currentAccountInteractor, Notifier notifier, AnalyticsSink analytics) {
        return new OrdersViewModel(ordersRepo, currentAccountInteractor, notifier, analytics);
    }
}
