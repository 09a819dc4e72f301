/*
 * Static factory that builds a ModifyCashOrderViewModel from the order entry, orders and charts
 * repositories and a notifier.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier;
import com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderViewModel;
import com.fenvetro.aurora.mobile.android.repos.chart.ChartsRepo;
import com.fenvetro.aurora.mobile.android.repos.order.OrdersRepo;
import com.fenvetro.aurora.mobile.android.repos.orderentry.OrderEntryRepo;

public abstract class ModifyCashOrderViewModelFactory implements Supplier {
    /**
     * Each call constructs a new view model and passes the four dependencies to its constructor in
     * the same order. Nothing is cached here.
     */
    public static ModifyCashOrderViewModel createModifyCashOrderViewModel(
            OrderEntryRepo orderEntryRepo,
            OrdersRepo ordersRepo,
            ChartsRepo chartsRepo,
            Notifier notifier
    ) {
        return new ModifyCashOrderViewModel(orderEntryRepo, ordersRepo, chartsRepo, notifier);
    }
}
