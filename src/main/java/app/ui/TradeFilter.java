/*
 * Position and order predicate. Every position is accepted, while an order is accepted only when
 * its q0() is true and its c0() is nonzero.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.mobile.dxplatform.api.position.PositionTO;

public class TradeFilter implements PositionOrderFilter {
    @Override
    public boolean matchesPosition(PositionTO position) {
        return true;
    }

    @Override
    public boolean matchesOrder(OrderTO order) {
        // q0() is checked first, so c0() is not called for an order that fails it.
        return order.q0() && order.c0() != 0L;
    }
}
