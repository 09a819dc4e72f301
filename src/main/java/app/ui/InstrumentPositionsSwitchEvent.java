package app.ui;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class InstrumentPositionsSwitchEvent extends NamedParamsEvent {
    public InstrumentPositionsSwitchEvent(String instrument) {
        Intrinsics.checkNotNullParameter(instrument, "instrument");
        // A null instrument fails the check before the event is built.
        super("instrument_details_widget_positions_switch", TuplesKt.to("instrument", instrument));
    }
}
