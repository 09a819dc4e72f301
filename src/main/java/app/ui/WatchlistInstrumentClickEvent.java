/*
 * Builds the named event watchlists_instrument_click, passing watchlist and instrument to
 * NamedParamsEvent as key-value pairs.
 */
package app.ui;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class WatchlistInstrumentClickEvent
extends NamedParamsEvent {
    /**
     * Both names are required. A null for either one throws.
     */
    public WatchlistInstrumentClickEvent(String watchlist, String instrument) {
        super("watchlists_instrument_click", TuplesKt.to("watchlist", watchlist), TuplesKt.to("instrument", instrument));
        // These checks run only after the superclass has already received both values.
        Intrinsics.checkNotNullParameter(watchlist, "watchlist");
        Intrinsics.checkNotNullParameter(instrument, "instrument");
    }
}
