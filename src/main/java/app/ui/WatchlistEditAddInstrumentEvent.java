package app.ui;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class WatchlistEditAddInstrumentEvent extends NamedParamsEvent {
    public WatchlistEditAddInstrumentEvent(String watchlist) {
        // Sends the watchlist under key "watchlist"; a null is rejected.
        super("watchlist_edit_add_instrument_click", TuplesKt.to("watchlist", watchlist));
        Intrinsics.checkNotNullParameter(watchlist, "watchlist");
    }
}
