/*
 * Supplies data to the public watchlist screen. It takes the watchlists from AllWatchlistModel,
 * keeps only the PUBLIC ones, orders them by the saved public sorting from WatchListsPreferences
 * and wraps them in PublicWatchlistsData. Selecting a watchlist, saving the sort order and copying
 * a watchlist are passed straight to the same collaborators.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists.fragment

import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistType
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.ListOfWatchlistSortingDescriptors
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.WatchlistSortingDescriptor
import app.ui.AllWatchlistModel
import app.ui.WatchlistDescriptionData
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.ActionResult
import app.ui.PublicWatchlistModel
import app.ui.PublicWatchlistsData
import app.ui.WatchListsPreferences
import app.ui.WatchlistActions
import app.ui.toWatchlistScreenData
import io.reactivex.Single
import io.reactivex.Observable

internal class PublicWatchlistModelImpl(
    private val allWatchlistsModel: AllWatchlistModel,
    private val watchListsPreferences: WatchListsPreferences,
    private val actions: WatchlistActions,
) : PublicWatchlistModel {

    /**
     * combineLatest emits nothing until both the watchlist stream and the sorting stream have
     * emitted once. After that it re-sorts on every new value from either stream.
     */
    override val state: Observable<PublicWatchlistsData> =
        Observable.combineLatest(
            allWatchlistsState(allWatchlistsModel),
            preferencesState(watchListsPreferences),
            ::sortByPrefs,
        ).map { PublicWatchlistsData(it) }

    private fun allWatchlistsState(model: AllWatchlistModel): Observable<List<WatchlistScreenData>> {
        return model.getWatchlists()
            .map { it.filterPublic() }
    }

    private fun preferencesState(model: WatchListsPreferences): Observable<List<WatchlistSortingDescriptor>> {
        return model.observePublicSorting()
    }

    /**
     * Sorts by each watchlist's saved position. If prefs repeat an id, toMap keeps the last
     * position. A watchlist with no position gets null, which compareValues puts before any
     * number, and sortedWith is stable, so such watchlists keep their relative order. Example:
     * prefs 7→0 and 3→1 with watchlists 3, 9, 7 give positions 1, null, 0, and the result is 9, 7,
     * 3.
     */
    private fun sortByPrefs(
        watchlists: List<WatchlistScreenData>,
        prefs: List<WatchlistSortingDescriptor>,
    ): List<WatchlistScreenData> {
        val prefsOrder = prefs
            .map { it.watchlistId to it.position }
            .toMap()
        return watchlists.sortedWith(PrefsOrderComparator(prefsOrder))
    }

    override fun selectWatchlist(watchlist: WatchlistScreenData) {
        allWatchlistsModel.trackSelectedWatchlist(watchlist.id)
    }

    override fun saveSortingDescriptors(data: ListOfWatchlistSortingDescriptors) {
        watchListsPreferences.setPublicSorting(data)
    }

    override fun loadWatchlist(id: Int): Single<WatchlistScreenData> {
        return actions.copyWatchlist(id)
            .map { it.toScreenData() }
    }

    /**
     * A Failure is rethrown inside map, so the Single from loadWatchlist ends with that error
     * instead of emitting a value.
     */
    private fun ActionResult<WatchlistDescriptionData>.toScreenData(): WatchlistScreenData {
        return when (this) {
            is ActionResult.Failure -> throw this.error
            is ActionResult.Success -> data.toWatchlistScreenData()
        }
    }

    private fun List<WatchlistScreenData>.filterPublic(): List<WatchlistScreenData> {
        return filter { it.type == WatchlistType.PUBLIC }
    }

    private class PrefsOrderComparator(private val order: Map<*, Int>) :
        Comparator<WatchlistScreenData> {

        override fun compare(o1: WatchlistScreenData, o2: WatchlistScreenData): Int {
            return compareValues(order[o1.id], order[o2.id])
        }
    }
}
