/*
 * Analytics event for a finished private-watchlist rename. It carries the new name as value, the
 * previous name, and the private type's value.
 */
package app.ui;

import com.fenvetro.aurora.mobile.analytics.Events;
import kotlin.TuplesKt;

public final class WatchlistRenameSuccessEvent extends NamedParamsEvent {

    public WatchlistRenameSuccessEvent(String value, String previous) {
        super("watchlist_selector_rename_success",
                TuplesKt.to("value", value),
                TuplesKt.to("previous", previous),
                TuplesKt.to("type", Events.Watchlist.Selector.WatchlistType.PRIVATE.getValue()));
    }
}
