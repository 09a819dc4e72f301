package app.ui;

public final class WatchlistInstrumentClickEvent
extends NamedParamsEvent {
    /**
     * Both names are required. A null for either one throws before the event parameters are built.
     */
    public WatchlistInstrumentClickEvent(String watchlist, String instrument) {
        Intrinsics.checkNotNullParameter(watchlist, "watchlist");
        Intrinsics.checkNotNullParameter(instrument, "instrument");
        super("watchlists_instrument_click", PairUtils.pairOf("watchlist", watchlist), PairUtils.pairOf("instrument", instrument));
    }
}
