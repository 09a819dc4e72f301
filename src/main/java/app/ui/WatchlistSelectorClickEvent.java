/*
 * Event named watchlists_selector_click that carries the watchlist under the key watchlist.
 */
package app.ui;

import kotlin.TuplesKt;

public final class WatchlistSelectorClickEvent extends NamedParamsEvent {
    public WatchlistSelectorClickEvent(String watchlist) {
        super("watchlists_selector_click", TuplesKt.to("watchlist", watchlist));
    }
}
