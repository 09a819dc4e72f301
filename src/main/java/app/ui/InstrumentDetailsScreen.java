package app.ui;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Screen named "instrument_details_screen" whose parameters fix landscape orientation and carry
 * the instrument passed in.
 */
public final class InstrumentDetailsScreen extends Screen {

    public InstrumentDetailsScreen(String instrument) {
        super("instrument_details_screen", MapsKt.mapOf(
                TuplesKt.to("orientation", "landscape"),
                TuplesKt.to("instrument", instrument)
        ));
        // Java requires the super call first, so this check runs only after the parameter map is
        // built.
        Intrinsics.checkNotNullParameter(instrument, "instrument");
    }
}
