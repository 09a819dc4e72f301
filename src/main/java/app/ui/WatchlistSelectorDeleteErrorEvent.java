/*
 * Analytics event for a failed watchlist deletion in the selector. It carries error and value
 * parameters plus a fixed type that is always the private watchlist type.
 */
package app.ui;

import kotlin.TuplesKt;

import com.fenvetro.aurora.mobile.analytics.Events;
import kotlin.jvm.internal.Intrinsics;

public final class WatchlistSelectorDeleteErrorEvent extends NamedParamsEvent {
    public WatchlistSelectorDeleteErrorEvent(String str, String str2) {
        super("watchlist_selector_delete_error", TuplesKt.to("error", requireParam(str, "error")), TuplesKt.to("value", requireParam(str2, "value")), TuplesKt.to("type", Events.Watchlist.Selector.WatchlistType.PRIVATE.getValue()));
    }

    /**
     * Throws with the parameter's name if the value is null and otherwise returns it unchanged.
     */
    private static String requireParam(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, str2);
        return str;
    }
}
