/*
 * Ties a summary store's lifetime to an Android ViewModel. The store is started in the constructor
 * and disposed in onCleared, so it runs from creation until the framework clears the ViewModel.
 */
package app.ui;

import androidx.lifecycle.ViewModel;

import com.fenvetro.aurora.mobile.common.feature.orderssummary.OrdersSummaryContract;
import kotlin.jvm.internal.Intrinsics;

public final class OrdersSummaryViewModel extends ViewModel {
    public final OrdersSummaryContract store;

    public OrdersSummaryViewModel(OrdersSummaryContract store) {
        Intrinsics.checkNotNullParameter(store, "store");
        this.store = store;
        this.store.init();
    }

    public final OrdersSummaryContract getStore() {
        return this.store;
    }

    @Override
    public void onCleared() {
        this.store.dispose();
    }
}
