/*
 * Event named instrument_details_widget_positions_switch that carries a single instrument
 * parameter; the null check runs only after the pair has been handed to the superclass.
 */
package app.ui;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class InstrumentPositionsSwitchEvent extends NamedParamsEvent {
    public InstrumentPositionsSwitchEvent(String instrument) {
        super("instrument_details_widget_positions_switch", TuplesKt.to("instrument", instrument));
        Intrinsics.checkNotNullParameter(instrument, "instrument");
    }
}
