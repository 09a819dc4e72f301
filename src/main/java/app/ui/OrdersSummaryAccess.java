package app.ui;

import com.fenvetro.aurora.mobile.common.feature.orderssummary.OrdersSummaryContract;
import com.fenvetro.aurora.mobile.common.feature.orderssummary.OrdersSummaryStoreFactory;

public abstract class OrdersSummaryAccess {
    /**
     * Returns whatever the factory creates; no store is kept or reused here.
     */
    public static final OrdersSummaryContract getOrdersSummaryStore(OrdersSummaryStoreFactory ordersSummaryStoreFactory) {
        NullChecks.checkNotNullParameter(ordersSummaryStoreFactory, "factory");
        return ordersSummaryStoreFactory.create();
    }
}
