package app.ui;

import com.fenvetro.aurora.mobile.analytics.Events;

public final class WatchlistRenameErrorEvent extends NamedParamsEvent {

	public WatchlistRenameErrorEvent(String error, String value, String previous) {
		super("watchlist_selector_rename_error",
				PairUtils.pairOf("error", error),
				PairUtils.pairOf("value", value),
				PairUtils.pairOf("previous", previous),
				PairUtils.pairOf("type", Events.Watchlist.Selector.WatchlistType.PRIVATE.getValue()));
		Intrinsics.checkNotNullParameter(error, "error");
		Intrinsics.checkNotNullParameter(value, "value");
		Intrinsics.checkNotNullParameter(previous, "previous");
	}
}
