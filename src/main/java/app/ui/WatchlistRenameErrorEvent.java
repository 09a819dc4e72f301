/*
 * Analytics event for a failed watchlist rename, sent under a fixed name with the error, the new
 * value, the previous value and a private watchlist type.
 */
package app.ui;

import com.fenvetro.aurora.mobile.analytics.Events;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class WatchlistRenameErrorEvent extends NamedParamsEvent {

	public WatchlistRenameErrorEvent(String error, String value, String previous) {
		super("watchlist_selector_rename_error",
				TuplesKt.to("error", error),
				TuplesKt.to("value", value),
				TuplesKt.to("previous", previous),
				TuplesKt.to("type", Events.Watchlist.Selector.WatchlistType.PRIVATE.getValue()));
		// These checks run after super has already received the pairs, because a Java constructor
		// has to call super first.
		Intrinsics.checkNotNullParameter(error, "error");
		Intrinsics.checkNotNullParameter(value, "value");
		Intrinsics.checkNotNullParameter(previous, "previous");
	}
}
