package app.ui;

import com.fenvetro.aurora.mobile.analytics.Events$Watchlist$Selector$WatchlistType;
import kotlin.jvm.internal.Intrinsics;

public final class WatchlistSelectorDeleteErrorEvent extends NamedParamsEvent {
    public WatchlistSelectorDeleteErrorEvent(String str, String str2) {
        // error and value must be non-null. The type parameter is always PRIVATE, whatever the
        // arguments are.
        super("watchlist_selector_delete_error", PairFactory.pairOf("error", requireParam(str, "error")), PairFactory.pairOf("value", requireParam(str2, "value")), PairFactory.pairOf("type", Events$Watchlist$Selector$WatchlistType.PRIVATE.getValue()));
    }

    private static String requireParam(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, str2);
        return str;
    }
}
