package app.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/** The watchlist flow's actions. */
public abstract class WatchlistDirections {

    /** Back to the watchlist screen, dropping what was opened above it. */
    public static NavDirections openWatchlist() {
        return new ActionOnlyNavDirections(R.id.openWatchlist);
    }
}
