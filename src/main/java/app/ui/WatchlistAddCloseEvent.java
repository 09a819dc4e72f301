/*
 * Event named watchlist_add_screen_close whose one parameter, value, holds the watchlist passed
 * in.
 */
package app.ui;

import kotlin.TuplesKt;

public final class WatchlistAddCloseEvent extends NamedParamsEvent {
   public WatchlistAddCloseEvent(String watchlist) {
      super("watchlist_add_screen_close", TuplesKt.to("value", watchlist));
   }
}
