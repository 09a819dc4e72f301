package app.ui;

import com.fenvetro.aurora.mobile.analytics.Events$Watchlist$Selector$WatchlistType;

public final class WatchlistRenameCancelEvent extends NamedParamsEvent {

    /**
     * The type parameter is always the private watchlist type; only the non-null value varies.
     */
    public WatchlistRenameCancelEvent(String value) {
        super("watchlist_selector_rename_cancel", PairUtils.pairOf("value", checkValue(value)), PairUtils.pairOf("type", Events$Watchlist$Selector$WatchlistType.PRIVATE.getValue()));
    }

    private static String checkValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value;
    }
}
