/*
 * Event for cancelling a watchlist rename; it carries the given value and the PRIVATE watchlist
 * type as its two parameters.
 */
package app.ui;

import com.fenvetro.aurora.mobile.analytics.Events;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class WatchlistRenameCancelEvent extends NamedParamsEvent {

    public WatchlistRenameCancelEvent(String value) {
        super("watchlist_selector_rename_cancel", TuplesKt.to("value", checkValue(value)), TuplesKt.to("type", Events.Watchlist.Selector.WatchlistType.PRIVATE.getValue()));
    }

    /**
     * Runs inside the super call, so a null value fails before the parameters are built.
     */
    private static String checkValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value;
    }
}
