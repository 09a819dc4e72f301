package app.ui;

public final class PortfolioOrdersCloseFinishEvent extends CancelEvent {
    public PortfolioOrdersCloseFinishEvent(String instrument, String code) {
        Intrinsics.h(instrument, "instrument");
        Intrinsics.h(code, "code");
        // Source is fixed to hard_button. instrument and code pass through, followed by the shared
        // common params.
        super("portfolio_orders_item_close_finish", PairUtils.pairOf("source", "hard_button"), PairUtils.pairOf("instrument", instrument), PairUtils.pairOf("code", code), CommonParams.getParams());
    }
}
