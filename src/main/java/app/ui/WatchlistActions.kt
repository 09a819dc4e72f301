/*
 * Declares the watchlist changes as RxJava Singles, each emitting one ActionResult that wraps a
 * WatchlistDescriptionData. The inputs differ by change: creating or updating takes a description
 * with symbols, renaming or deleting takes an existing watchlist, and copying takes only an id.
 */
package app.ui

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.ActionResult
import io.reactivex.Single

/** The server's watchlist changes, each answered with the watchlist it leaves or the error that refused it. */
interface WatchlistActions {
    fun createWatchlist(instrumentsDescription: WatchlistDescriptionWithSymbols): Single<ActionResult<WatchlistDescriptionData>>

    fun renameWatchlist(watchlist: WatchlistDescriptionData, newWatchlistName: String): Single<ActionResult<WatchlistDescriptionData>>

    fun deleteWatchlist(watchlist: WatchlistDescriptionData): Single<ActionResult<WatchlistDescriptionData>>

    fun updateWatchlist(instrumentsDescription: WatchlistDescriptionWithSymbols): Single<ActionResult<WatchlistDescriptionData>>

    fun copyWatchlist(id: Int): Single<ActionResult<WatchlistDescriptionData>>
}
