/*
 * Builds the analytics event for a failed watchlist delete, carrying the given error and value and
 * always tagging the watchlist type as private.
 */
package app.ui;

import com.fenvetro.aurora.mobile.analytics.Events;
import kotlin.TuplesKt;

public final class WatchlistDeleteErrorEvent extends NamedParamsEvent {

    public WatchlistDeleteErrorEvent(String error, String value) {
        super("watchlist_selector_delete_error",
                TuplesKt.to("error", error),
                TuplesKt.to("value", value),
                TuplesKt.to("type", Events.Watchlist.Selector.WatchlistType.PRIVATE.getValue()));
    }
}
