/*
 * Builds the watchlist list shown on screen by combining the raw watchlists with the stored
 * selected id and marking which entry is active. It also logs an analytics event when the user
 * switches watchlists. All readers share one replayed stream, created on first use.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated

import com.fenvetro.aurora.mobile.analytics.Events
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistType
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import app.ui.AllWatchlistModel
import app.ui.AllWatchlistsApi
import app.ui.Analytics
import app.ui.WatchlistItem
import app.ui.WatchListsPreferences
import app.ui.WatchlistSwitchEvent
import io.reactivex.Observable

class AllWatchlistModelImpl(
    allWatchlistsApi: AllWatchlistsApi,
    private val watchListsPreferences: WatchListsPreferences
) : AllWatchlistModel {

    override fun getWatchlists(): Observable<List<WatchlistScreenData>> {
        return watchlistsLazy.value
    }

    override fun observeWatchlistsState(): Observable<Boolean> {
        return getWatchlists()
            .map { !it.isEmpty() }
            .startWith(false)
    }

    override fun trackSelectedWatchlist(selectedId: Int) {
        // Both lookups block the caller until the shared stream emits. The active entry is read
        // before the new id is stored, so it describes the watchlist being switched from.
        val selectedWatchlistData = getWatchlists().blockingFirst().firstOrNull { it.isActive }
        val currentWatchlistData = getWatchlists().blockingFirst().firstOrNull { it.id == selectedId }
        watchListsPreferences.setSelectedId(selectedId)
        Analytics.getInstance().logEventObject(
            WatchlistSwitchEvent(
                watchlistTitle = currentWatchlistData?.name ?: "",
                watchlistType = when (WatchlistType.PRIVATE) {
                    currentWatchlistData?.type -> Events.Watchlist.Selector.WatchlistType.PRIVATE
                    else -> Events.Watchlist.Selector.WatchlistType.PUBLIC
                },
                switchFrom = selectedWatchlistData?.name ?: "",
                switchFromType = when (WatchlistType.PRIVATE) {
                    selectedWatchlistData?.type -> Events.Watchlist.Selector.WatchlistType.PRIVATE
                    else -> Events.Watchlist.Selector.WatchlistType.PUBLIC
                }
            )
        )
    }

    /**
     * Lazy so that the constructor-only api parameter is captured without being a field. replay(1)
     * with refCount gives every subscriber the latest list and keeps a single upstream
     * subscription while anyone is listening.
     */
    private val watchlistsLazy = lazy {
        Observable.combineLatest(
            allWatchlistsApi.observeWatchlists(),
            watchListsPreferences.observeSelectedId()
        ) { list: List<WatchlistItem>, selectedId: Int -> list.fromRawWatchlists(selectedId) }
            .replay(1)
            .refCount()
    }

    private fun List<WatchlistItem>.fromRawWatchlists(id: Int): List<WatchlistScreenData> {
        return if (isEmpty()) {
            emptyList()
        } else {
            // The active id falls back in order: the stored id if it is present, else the first
            // PUBLIC item, else the last item. For example, ids 1 PRIVATE, 2 PUBLIC and 3 PRIVATE
            // with stored id 9 give 2; with no PUBLIC item they give 3.
            val activeWatchlistId = find { it.id == id }?.id
                ?: find { it.type == WatchlistType.PUBLIC }?.id
                ?: last().id
            map {
                WatchlistScreenData(
                    id = it.id,
                    name = it.name,
                    isActive = it.id == activeWatchlistId,
                    type = it.type
                )
            }
        }
    }
}
