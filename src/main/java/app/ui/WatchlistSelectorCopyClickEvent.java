package app.ui;

import com.fenvetro.aurora.mobile.analytics.Events$Watchlist$Selector$WatchlistType;

public final class WatchlistSelectorCopyClickEvent extends NamedParamsEvent {
    public WatchlistSelectorCopyClickEvent(String value, Events$Watchlist$Selector$WatchlistType type) {
        // Nulls are rejected before type.getValue() runs, so the failure names the parameter.
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(type, "type");
        super(
                "watchlist_selector_copy_click",
                PairUtils.pairOf("value", value),
                PairUtils.pairOf("type", type.getValue())
        );
    }
}
