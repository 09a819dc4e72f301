package app.ui;

/**
 * The event name is sent with instrument and code parameters.
 */
public final class InstrumentPositionsItemClickEvent extends NamedParamsEvent {
    public InstrumentPositionsItemClickEvent(String instrument, String code) {
        super("instrument_details_widget_positions_item_click", PairUtils.pairOf("instrument", instrument), PairUtils.pairOf("code", code));
        Intrinsics.checkNotNullParameter(instrument, "instrument");
        Intrinsics.checkNotNullParameter(code, "code");
    }
}
