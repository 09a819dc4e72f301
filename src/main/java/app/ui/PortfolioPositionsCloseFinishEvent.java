package app.ui;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class PortfolioPositionsCloseFinishEvent extends CancelEvent {
    public PortfolioPositionsCloseFinishEvent(String instrument, String code) {
        // Same shape as the orders close event, but the source is soft_button and the params come
        // from CommonParams.
        super("portfolio_positions_item_close_finish", TuplesKt.to("source", "soft_button"), TuplesKt.to("instrument", instrument), TuplesKt.to("code", code), CommonParams.getParams());
        Intrinsics.checkNotNullParameter(instrument, "instrument");
        Intrinsics.checkNotNullParameter(code, "code");
    }
}
