package app.ui;

public final class PositionCloseFinishEvent extends CancelEvent {
    /**
     * Position close finish; source is always hard_button, followed by instrument, code and the
     * shared extra parameter.
     */
    public PositionCloseFinishEvent(String instrument, String code) {
        super("portfolio_positions_item_close_finish", PairUtils.pairOf("source", "hard_button"), PairUtils.pairOf("instrument", instrument), PairUtils.pairOf("code", code), EventExtras.extraParam());
        Intrinsics.checkNotNullParameter(instrument, "instrument");
        Intrinsics.checkNotNullParameter(code, "code");
    }
}
