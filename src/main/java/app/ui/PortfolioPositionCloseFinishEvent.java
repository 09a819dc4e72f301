/*
 * Analytics event for finishing a portfolio position close. It sends a fixed source of
 * hard_button, the instrument, the code and the shared common parameters, and rejects a null
 * instrument or code.
 */
package app.ui;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class PortfolioPositionCloseFinishEvent extends CancelEvent {
    public PortfolioPositionCloseFinishEvent(String instrument, String code) {
        super("portfolio_positions_item_close_finish", TuplesKt.to("source", "hard_button"), TuplesKt.to("instrument", instrument), TuplesKt.to("code", code), CommonParams.getParams());
        Intrinsics.checkNotNullParameter(instrument, "instrument");
        Intrinsics.checkNotNullParameter(code, "code");
    }
}
