/*
 * Declares what the private watchlists tab needs from its model: a stream of the list, edits that
 * finish or fail as a Completable, and copy and save calls that give back the resulting watchlist
 * as a Single. The extension at the end maps a server watchlist description to screen data. It
 * passes the name, the active flag and the id through, and it types the watchlist by isEditable.
 * For example, an editable description becomes PRIVATE and a read-only one becomes PUBLIC.
 */
package app.ui

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistWithInstruments
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.ListOfWatchlistSortingDescriptors
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/** The private watchlists tab's model: the user's own watchlists in their kept order, and the server's changes of them. */
interface PrivateWatchlistsModel {
    val state: Observable<WatchlistsState>

    fun deleteWatchlist(watchlist: WatchlistScreenData): Completable

    fun renameWatchlist(watchlist: WatchlistScreenData, newName: String): Completable

    /** Copies the watchlist with this id into a new private one, which it gives. */
    fun getWatchlist(id: Int): Single<WatchlistScreenData>

    fun saveWatchlist(watchlist: WatchlistWithInstruments): Single<WatchlistScreenData>

    fun selectWatchlist(watchlist: WatchlistScreenData)

    fun saveSortingDescriptors(data: ListOfWatchlistSortingDescriptors)
}

/** The private watchlists as the tab lists them. */
data class WatchlistsState(val watchlists: List<WatchlistScreenData>)

/** The screens' form of a server watchlist: the user's own (editable) ones are private. */
fun WatchlistDescriptionData.toWatchlistScreenData() = WatchlistScreenData(
    name, isActive, if (isEditable) WatchlistType.PRIVATE else WatchlistType.PUBLIC, id
)
