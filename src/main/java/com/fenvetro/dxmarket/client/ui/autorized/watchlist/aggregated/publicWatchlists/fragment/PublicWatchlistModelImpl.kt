package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists.fragment

import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistType
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.ListOfWatchlistSortingDescriptors
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.WatchlistSortingDescriptor
import app.ui.AllWatchlistsModel
import app.ui.Outcome
import app.ui.PublicWatchlistModel
import app.ui.PublicWatchlistsData
import app.ui.WatchListsPreferences
import app.ui.WatchlistActions
import app.ui.WatchlistInfo
import app.ui.toWatchlistScreenData
import io.reactivex.Single
import io.reactivex.Observable

internal class PublicWatchlistModelImpl(
    private val allWatchlistsModel: AllWatchlistsModel,
    private val watchListsPreferences: WatchListsPreferences,
    private val actions: WatchlistActions,
) : PublicWatchlistModel {

    /**
     * Only public watchlists are listed, ordered by the saved sorting descriptors.
     */
    override val state: Observable<PublicWatchlistsData> =
        Observable.combineLatest(
            allWatchlistsState(allWatchlistsModel),
            preferencesState(watchListsPreferences),
            ::sortByPrefs,
        ).map { PublicWatchlistsData(it) }

    private fun allWatchlistsState(model: AllWatchlistsModel): Observable<List<WatchlistScreenData>> {
        return model.watchlists()
            .map { it.filterPublic() }
    }

    private fun preferencesState(model: WatchListsPreferences): Observable<List<WatchlistSortingDescriptor>> {
        return model.sortingDescriptors()
    }

    private fun sortByPrefs(
        watchlists: List<WatchlistScreenData>,
        prefs: List<WatchlistSortingDescriptor>,
    ): List<WatchlistScreenData> {
        // If a watchlistId repeats, toMap keeps its last position.
        val prefsOrder = prefs
            .map { it.watchlistId to it.position }
            .toMap()
        return watchlists.sortedWith(PrefsOrderComparator(prefsOrder))
    }

    override fun selectWatchlist(watchlist: WatchlistScreenData) {
        allWatchlistsModel.selectWatchlist(watchlist.id)
    }

    override fun saveSortingDescriptors(data: ListOfWatchlistSortingDescriptors) {
        watchListsPreferences.saveSortingDescriptors(data)
    }

    override fun loadWatchlist(id: Int): Single<WatchlistScreenData> {
        return actions.loadWatchlist(id)
            .map { it.toScreenData() }
    }

    /**
     * A Failure rethrows its error instead of producing screen data.
     */
    private fun Outcome<WatchlistInfo>.toScreenData(): WatchlistScreenData {
        return when (this) {
            is Outcome.Failure -> throw this.error
            is Outcome.Success -> value.toWatchlistScreenData()
        }
    }

    private fun List<WatchlistScreenData>.filterPublic(): List<WatchlistScreenData> {
        return filter { it.type == WatchlistType.PUBLIC }
    }

    private class PrefsOrderComparator(private val order: Map<*, Int>) :
        Comparator<WatchlistScreenData> {

        override fun compare(o1: WatchlistScreenData, o2: WatchlistScreenData): Int {
            // compareValues puts null first, so watchlists with no saved position come before all
            // positioned ones. sortedWith is stable, so ties keep their incoming order. Example:
            // positions {7→1, 3→0} and ids [5, 7, 3] give [5, 3, 7].
            return compareValues(order[o1.id], order[o2.id])
        }
    }
}
