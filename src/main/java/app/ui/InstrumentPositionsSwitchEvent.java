package app.ui;

public final class InstrumentPositionsSwitchEvent extends NamedParamsEvent {
    public InstrumentPositionsSwitchEvent(String instrument) {
        KotlinChecks.checkParameterNotNull(instrument, "instrument");
        // A null instrument fails the check before the event is built.
        super("instrument_details_widget_positions_switch", PairUtils.pairOf("instrument", instrument));
    }
}
