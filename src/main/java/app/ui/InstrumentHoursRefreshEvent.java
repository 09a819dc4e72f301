/*
 * Builds the instrument_hours_refresh event with the symbol under the instrument key.
 */
package app.ui;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/** The trading hours widget of an instrument was shown again. */
public final class InstrumentHoursRefreshEvent extends NamedParamsEvent {
    public InstrumentHoursRefreshEvent(String instrumentSymbol) {
        // requireValue runs within the super arguments, so a null symbol fails before the pair is
        // built.
        super("instrument_hours_refresh", new Pair<>("instrument", requireValue(instrumentSymbol)));
    }

    private static String requireValue(String instrumentSymbol) {
        Intrinsics.checkNotNullParameter(instrumentSymbol, "instrumentSymbol");
        return instrumentSymbol;
    }
}
