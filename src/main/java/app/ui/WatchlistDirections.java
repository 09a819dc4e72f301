/*
 * Static factories that wrap the watchlist graph's action ids in ActionOnlyNavDirections, which
 * carry the id and an empty argument bundle, for NavController.navigate.
 */
package app.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/** The watchlist flow's actions. */
public abstract class WatchlistDirections {

    /** Back to the watchlist screen, dropping what was opened above it. */
    public static NavDirections openWatchlist() {
        return new ActionOnlyNavDirections(R.id.openWatchlist);
    }
    /**
     * Every factory returns a new object per call, and none passes arguments, so destinations
     * receive no bundle values from here.
     */
    public static NavDirections showIndication() {
        return new ActionOnlyNavDirections(R.id.showIndication);
    }

    public static NavDirections showContent() {
        return new ActionOnlyNavDirections(R.id.showContent);
    }

    public static NavDirections openAddInstrument() {
        return new ActionOnlyNavDirections(R.id.openAddInstrument);
    }

    public static NavDirections openEditWatchlist() {
        return new ActionOnlyNavDirections(R.id.openEditWatchlist);
    }

    public static NavDirections openCreateWatchlist() {
        return new ActionOnlyNavDirections(R.id.openCreateWatchlist);
    }
}
