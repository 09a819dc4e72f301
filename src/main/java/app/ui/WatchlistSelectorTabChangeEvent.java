package app.ui;

import com.fenvetro.aurora.mobile.analytics.Events$Watchlist$Selector$WatchlistType;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class WatchlistSelectorTabChangeEvent extends NamedParamsEvent {
    public WatchlistSelectorTabChangeEvent(Events$Watchlist$Selector$WatchlistType value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Sends value.getValue() under key "value"; a null type is rejected first.
        super("watchlist_selector_tab_change", TuplesKt.to("value", value.getValue()));
    }
}
