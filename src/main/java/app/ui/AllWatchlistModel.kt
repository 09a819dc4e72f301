/*
 * Declares the watchlist overview: a stream of screen data for every watchlist, an emptiness flag,
 * and a tracking call that takes the selected watchlist's integer id.
 */
package app.ui

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import io.reactivex.Observable

/** The user's watchlists with the active one marked, and the choice of the active one. */
interface AllWatchlistModel {
    fun getWatchlists(): Observable<List<WatchlistScreenData>>

    /** False until the watchlists are known, then whether there are any. */
    fun observeWatchlistsState(): Observable<Boolean>

    fun trackSelectedWatchlist(selectedId: Int)
}
