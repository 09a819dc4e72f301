package app.ui;

import com.fenvetro.aurora.mobile.analytics.Events;

public final class WatchlistSelectorDeleteSuccessEvent extends NamedParamsEvent {

    public WatchlistSelectorDeleteSuccessEvent(String value) {
        // The type param is fixed to PRIVATE. value is null-checked only after super runs.
        super("watchlist_selector_delete_success",
                PairUtils.pairOf("value", value),
                PairUtils.pairOf("type", Events.Watchlist.Selector.WatchlistType.PRIVATE.getValue()));
        Intrinsics.checkNotNullParameter(value, "value");
    }
}
