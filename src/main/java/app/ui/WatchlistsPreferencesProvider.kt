/*
 * Exposes the device store of the user's watchlist choices as a property.
 */
package app.ui

/** Hands on what the device keeps about the user's watchlists. */
interface WatchlistsPreferencesProvider {
    val watchlistsPreferences: WatchListsPreferences
}
