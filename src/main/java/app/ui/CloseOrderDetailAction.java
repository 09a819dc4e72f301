/*
 * Adapts an order detail holder to a no-argument function that closes its detail and returns the
 * holder's result.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public class CloseOrderDetailAction implements Function0 {
    public final OrderDetailHolder orderDetailHolder;

    public CloseOrderDetailAction(OrderDetailHolder orderDetailHolder) {
        this.orderDetailHolder = orderDetailHolder;
    }

    @Override
    public Object invoke() {
        return OrderDetailHolder.closeOrderDetail(this.orderDetailHolder);
    }
}
