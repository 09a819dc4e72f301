package app.ui;

import app.ui.id3;

public final class WatchlistEditScreen extends NamedParamsEvent {
    public WatchlistEditScreen(String watchlist) {
        // Sent under the key "watchlist". Because super must run first, the check below runs after
        // the pair is built.
        super("watchlist_edit_screen", PairUtils.pairOf("watchlist", watchlist));
        id3.h(watchlist, "watchlist");
    }
}
