/*
 * One static helper that returns whatever the given factory's create() yields, and rejects a null
 * factory first.
 */
package app.ui;

import com.fenvetro.aurora.mobile.common.feature.orderssummary.OrdersSummaryContract;
import com.fenvetro.aurora.mobile.common.feature.orderssummary.OrdersSummaryStoreFactory;
import kotlin.jvm.internal.Intrinsics;

public abstract class OrdersSummaryAccess {
    public static final OrdersSummaryContract getOrdersSummaryStore(OrdersSummaryStoreFactory ordersSummaryStoreFactory) {
        Intrinsics.checkNotNullParameter(ordersSummaryStoreFactory, "factory");
        return ordersSummaryStoreFactory.create();
    }
}
