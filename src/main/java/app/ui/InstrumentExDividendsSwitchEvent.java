package app.ui;

public final class InstrumentExDividendsSwitchEvent extends NamedParamsEvent {
    /**
     * Sends the instrument name under the "instrument" key. A null name throws.
     */
    public InstrumentExDividendsSwitchEvent(String instrumentName) {
        super("instrument_details_widget_exdividends_switch", PairUtils.pairOf("instrument", instrumentName));
        Intrinsics.h(instrumentName, "instrument");
    }
}
