package app.ui;

/**
 * Screen event named position_details_screen, carrying the instrument and code as its two
 * parameters.
 */
public final class PositionDetailsScreenEvent extends Screen {
    public PositionDetailsScreenEvent(String instrument, String code) {
        super("position_details_screen", PairUtils.pairOf("instrument", instrument), PairUtils.pairOf("code", code));
    }
}
