/*
 * Static factories for the watchlist graph's two actions, which take no arguments; each call
 * returns a new ActionOnlyNavDirections that carries only the action's id.
 */
package app.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/** The full watchlist screen's actions: its content or the loading indication in its place. */
public abstract class FullWatchlistNavGraphDirections {

    public static NavDirections showWatchlist() {
        return new ActionOnlyNavDirections(R.id.showWatchlist);
    }

    public static NavDirections showIndication() {
        return new ActionOnlyNavDirections(R.id.showIndication);
    }
}
