/*
 * Event named portfolio_orders_item_close_finish that carries source hard_button, the given
 * instrument and code pairs, and CommonParams.getParams(). Null arguments reach the base
 * constructor before the checks throw.
 */
package app.ui;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class PortfolioOrdersCloseFinishEvent extends CancelEvent {
    public PortfolioOrdersCloseFinishEvent(String instrument, String code) {
        super("portfolio_orders_item_close_finish", TuplesKt.to("source", "hard_button"), TuplesKt.to("instrument", instrument), TuplesKt.to("code", code), CommonParams.getParams());
        Intrinsics.checkNotNullParameter(instrument, "instrument");
        Intrinsics.checkNotNullParameter(code, "code");
    }
}
