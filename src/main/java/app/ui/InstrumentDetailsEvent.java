/*
 * Builds the event for switching the instrument details widget open or shut, with one instrument
 * pair passed up to NamedParamsEvent.
 */
package app.ui;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class InstrumentDetailsEvent extends NamedParamsEvent {
    /**
     * Sent when the instrument details widget is expanded or collapsed, with the instrument under
     * the "instrument" key.
     */
    public InstrumentDetailsEvent(String instrumentName) {
        super("instrument_details_widget_details_switch", TuplesKt.to("instrument", instrumentName));
        // A null name throws Kotlin's null-parameter exception.
        Intrinsics.checkNotNullParameter(instrumentName, "instrument");
    }
}
