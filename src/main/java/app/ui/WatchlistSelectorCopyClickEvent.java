/*
 * Event named watchlist_selector_copy_click that carries the copied value and the watchlist type's
 * value.
 */
package app.ui;

import com.fenvetro.aurora.mobile.analytics.Events;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class WatchlistSelectorCopyClickEvent extends NamedParamsEvent {
    public WatchlistSelectorCopyClickEvent(String value, Events.Watchlist.Selector.WatchlistType type) {
        super(
                "watchlist_selector_copy_click",
                TuplesKt.to("value", checked(value, "value")),
                TuplesKt.to("type", checked(type, "type").getValue())
        );
    }

    /**
     * Runs the null check inside the super arguments, so a null type is reported by name before
     * getValue() is called on it.
     */
    private static <T> T checked(T param, String name) {
        Intrinsics.checkNotNullParameter(param, name);
        return param;
    }
}
