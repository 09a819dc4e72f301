/*
 * Event "portfolio_positions_item_close_finish" with source fixed to "hard_button", the given
 * instrument and code, and CommonParams.getParams() appended.
 */
package app.ui;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class PositionCloseFinishEvent extends CancelEvent {
    public PositionCloseFinishEvent(String instrument, String code) {
        super("portfolio_positions_item_close_finish", TuplesKt.to("source", "hard_button"), TuplesKt.to("instrument", instrument), TuplesKt.to("code", code), CommonParams.getParams());
        Intrinsics.checkNotNullParameter(instrument, "instrument");
        Intrinsics.checkNotNullParameter(code, "code");
    }
}
