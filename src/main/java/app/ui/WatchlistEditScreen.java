/*
 * An event named "watchlist_edit_screen" that carries a single "watchlist" parameter holding the
 * given watchlist string.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;

public final class WatchlistEditScreen extends NamedParamsEvent {
    public WatchlistEditScreen(String watchlist) {
        super("watchlist_edit_screen", TuplesKt.to("watchlist", watchlist));
        Intrinsics.checkNotNullParameter(watchlist, "watchlist");
    }
}
