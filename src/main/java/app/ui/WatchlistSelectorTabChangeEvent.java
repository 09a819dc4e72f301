package app.ui;

import com.fenvetro.aurora.mobile.analytics.Events$Watchlist$Selector$WatchlistType;

public final class WatchlistSelectorTabChangeEvent extends NamedParamsEvent {
    public WatchlistSelectorTabChangeEvent(Events$Watchlist$Selector$WatchlistType value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Sends value.getValue() under key "value"; a null type is rejected first.
        super("watchlist_selector_tab_change", PairUtils.pairOf("value", value.getValue()));
    }
}
