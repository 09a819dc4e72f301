package app.ui;

public final class PortfolioPositionCloseFinishEvent extends CancelEvent {
    public PortfolioPositionCloseFinishEvent(String instrument, String code) {
        Intrinsics.checkNotNullParameter(instrument, "instrument");
        Intrinsics.checkNotNullParameter(code, "code");
        // Source is always "hard_button". Instrument and code must be non-null, and default params
        // are appended.
        super("portfolio_positions_item_close_finish", PairUtils.pairOf("source", "hard_button"), PairUtils.pairOf("instrument", instrument), PairUtils.pairOf("code", code), AnalyticsParams.defaultParam());
    }
}
