/*
 * Analytics event named watchlist_selector_tab_change whose "value" parameter is the selected
 * type's getValue().
 */
package app.ui;

import com.fenvetro.aurora.mobile.analytics.Events;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class WatchlistSelectorTabChangeEvent extends NamedParamsEvent {
    public WatchlistSelectorTabChangeEvent(Events.Watchlist.Selector.WatchlistType value) {
        // A Java constructor must call super first, so the null check runs inside the argument
        // through checked. It runs before getValue is called on the type.
        super("watchlist_selector_tab_change", TuplesKt.to("value", checked(value).getValue()));
    }

    private static Events.Watchlist.Selector.WatchlistType checked(Events.Watchlist.Selector.WatchlistType value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value;
    }
}
