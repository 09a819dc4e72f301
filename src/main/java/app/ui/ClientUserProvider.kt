/*
 * Makes the signed-in user's storage serve as the watchlists' preferences. The alias names the
 * same type, and the override returns clientUser() on every read.
 */
package app.ui

/** What the device keeps for the signed-in user; cleared when the user's watchlist flow ends. */
typealias ClientUserStorage = WatchListsPreferences

/** Hands on the signed-in user's stored watchlist choices, which are the watchlists' preferences too. */
interface ClientUserProvider : WatchlistsPreferencesProvider {
    fun clientUser(): ClientUserStorage

    override val watchlistsPreferences: WatchListsPreferences
        get() = clientUser()
}
