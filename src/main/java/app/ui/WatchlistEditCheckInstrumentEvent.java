/*
 * Named event "watchlist_edit_check_instrument" whose single parameter "instrument" holds the
 * given instrument.
 */
package app.ui;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class WatchlistEditCheckInstrumentEvent extends NamedParamsEvent {
    public WatchlistEditCheckInstrumentEvent(String instrument) {
        super("watchlist_edit_check_instrument", TuplesKt.to("instrument", instrument));
        // This null check follows the super call, since Java requires super to run first.
        Intrinsics.checkNotNullParameter(instrument, "instrument");
    }
}
