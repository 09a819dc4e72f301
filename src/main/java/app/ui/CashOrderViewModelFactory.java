/*
 * Builds a CreateCashOrderViewModel by passing an instrument repo, an order entry repo and a
 * notifier straight to its constructor.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateCashOrderViewModel;
import com.fenvetro.aurora.mobile.android.repos.instrument.InstrumentRepo;
import com.fenvetro.aurora.mobile.android.repos.orderentry.OrderEntryRepo;
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier;

public abstract class CashOrderViewModelFactory implements Supplier {
    /**
     * Creates a fresh view model on every call, so nothing is cached or shared between callers.
     */
    public static CreateCashOrderViewModel createViewModel(InstrumentRepo instrumentRepo, OrderEntryRepo orderEntryRepo, Notifier notifier) {
        return new CreateCashOrderViewModel(instrumentRepo, orderEntryRepo, notifier);
    }
}
