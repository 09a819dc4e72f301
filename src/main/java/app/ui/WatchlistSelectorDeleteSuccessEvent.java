/*
 * Analytics event named watchlist_selector_delete_success that carries the given value and a type
 * fixed to the private watchlist type's value.
 */
package app.ui;

import com.fenvetro.aurora.mobile.analytics.Events;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class WatchlistSelectorDeleteSuccessEvent extends NamedParamsEvent {

    public WatchlistSelectorDeleteSuccessEvent(String value) {
        super("watchlist_selector_delete_success",
                TuplesKt.to("value", value),
                TuplesKt.to("type", Events.Watchlist.Selector.WatchlistType.PRIVATE.getValue()));
        Intrinsics.checkNotNullParameter(value, "value");
    }
}
