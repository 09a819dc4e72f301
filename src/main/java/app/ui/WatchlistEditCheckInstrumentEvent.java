package app.ui;

public final class WatchlistEditCheckInstrumentEvent extends NamedParamsEvent {
    public WatchlistEditCheckInstrumentEvent(String instrument) {
        id3.h(instrument, "instrument");
        // The event name is fixed, and the instrument is sent under the "instrument" key.
        super("watchlist_edit_check_instrument", PairUtils.pairOf("instrument", instrument));
    }
}
