package app.ui;

public final class PortfolioPositionsCloseFinishEvent extends CancelEvent {
    public PortfolioPositionsCloseFinishEvent(String instrument, String code) {
        Intrinsics.h(instrument, "instrument");
        Intrinsics.h(code, "code");
        // Same shape as the orders close event, but the source is soft_button and the params come
        // from CommonParams2.
        super("portfolio_positions_item_close_finish", PairUtils.pairOf("source", "soft_button"), PairUtils.pairOf("instrument", instrument), PairUtils.pairOf("code", code), CommonParams2.getParams());
    }
}
