/*
 * Carries one server update of a watchlist, pairing its description with the symbol list used as
 * its key.
 */
package shared

import app.ui.WatchlistDescriptionData

/** A watchlist's content as the server sent it: the watchlist with, as its key, the symbols it lists. */
data class WatchlistModelUpdate(val watchlist: Content) {
    data class Content(val description: WatchlistDescriptionData, val key: List<String>)
}
