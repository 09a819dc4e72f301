/*
 * Builds a named click event for the close-all action of the instrument details widget, with the
 * instrument as its only parameter.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;

public final class InstrumentNetplCloseAllEvent extends NamedParamsEvent {

    public InstrumentNetplCloseAllEvent(String instrument) {
        super("instrument_details_widget_netpl_closeall_click", TuplesKt.to("instrument", checkInstrument(instrument)));
    }

    /**
     * Runs inside the super call, so a null instrument fails with a Kotlin null-parameter
     * exception before the event is built.
     */
    private static String checkInstrument(String instrument) {
        Intrinsics.checkNotNullParameter(instrument, "instrument");
        return instrument;
    }
}
