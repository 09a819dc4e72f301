/*
 * Analytics event sent when the full watchlist screen opens, named watchlist_opened, with an empty
 * parameter map.
 */
package app.ui;

public final class WatchlistOpenedEvent extends NamedParamsEvent {
    /**
     * Shared single instance of the full watchlist screen's opening.
     */
    public static final WatchlistOpenedEvent instance = new WatchlistOpenedEvent();

    public WatchlistOpenedEvent() {
        super("watchlist_opened", kotlin.collections.MapsKt.emptyMap());
    }
}
