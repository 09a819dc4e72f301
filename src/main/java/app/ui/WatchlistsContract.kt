/*
 * Declares the private watchlists tab's presenter. State and change outcomes arrive as
 * Observables, copy and delete return Completables, and the other actions are plain calls that
 * return nothing. WatchlistsEvent is sealed, so a when over Loaded, Updated, Renamed and Failed
 * needs no else.
 */
package app.ui

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.ListOfWatchlistSortingDescriptors
import io.reactivex.Completable
import io.reactivex.Observable

/** What the private watchlists tab does: its list, the outcome of each change, and the user's actions on it. */
interface WatchlistsContract {
    fun getState(): Observable<WatchlistsState>

    /** One event per finished change; the tab shows each as a message. */
    fun getHiddenStream(): Observable<WatchlistsEvent>

    fun updateSorting(data: ListOfWatchlistSortingDescriptors)

    fun copyWatchlist(watchlist: WatchlistScreenData): Completable

    fun deleteWatchlist(watchlist: WatchlistScreenData): Completable

    fun renameWatchlist(watchlist: WatchlistScreenData, newName: String)

    fun selectWatchlist(watchlist: WatchlistScreenData)

    fun onCreate()
}

/** The outcome of a change in the private watchlists tab. */
sealed class WatchlistsEvent {
    /** The change of this watchlist went through. */
    data class Loaded(val watchlist: WatchlistScreenData) : WatchlistsEvent()

    /** A copy of [undoWatchlist] was made: [currentWatchlist]. */
    data class Updated(val undoWatchlist: WatchlistScreenData, val currentWatchlist: WatchlistScreenData) : WatchlistsEvent()

    data class Renamed(val stubName: String, val currentName: String) : WatchlistsEvent()

    /**
     * Carries the Throwable of a change that failed.
     */
    data class Failed(val error: Throwable) : WatchlistsEvent()
}
