package app.ui;

import com.fenvetro.aurora.mobile.analytics.Events$Watchlist$Selector$WatchlistType;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class WatchlistSelectorCopyClickEvent extends NamedParamsEvent {
    public WatchlistSelectorCopyClickEvent(String value, Events$Watchlist$Selector$WatchlistType type) {
        // Nulls are rejected before type.getValue() runs, so the failure names the parameter.
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(type, "type");
        super(
                "watchlist_selector_copy_click",
                TuplesKt.to("value", value),
                TuplesKt.to("type", type.getValue())
        );
    }
}
