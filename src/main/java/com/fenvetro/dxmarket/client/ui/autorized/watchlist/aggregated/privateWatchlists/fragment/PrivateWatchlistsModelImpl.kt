/*
 * Adapts the shared watchlist model and the stored sorting preferences for the private-watchlists
 * screen. The state stream joins the private-only watchlist stream with the stored sorting
 * positions. The mutating methods turn screen data into action requests. Their ActionResult
 * replies are turned into Rx errors or successes by the private extension helpers. Deleting the
 * active watchlist first changes the selection on the calling thread, before the delete
 * Completable is returned.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists.fragment

import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistType
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.ActionResult
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistWithInstruments
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.ListOfWatchlistSortingDescriptors
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.WatchlistSortingDescriptor
import app.ui.AllWatchlistModel
import app.ui.DescriptorFactory
import app.ui.WatchListsPreferences
import app.ui.WatchlistActions
import app.ui.WatchlistDescriptionData
import app.ui.WatchlistDescriptionWithSymbols
import app.ui.PrivateWatchlistsModel
import app.ui.WatchlistsState
import app.ui.toWatchlistScreenData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class PrivateWatchlistsModelImpl(
    private val allWatchlistsModel: AllWatchlistModel,
    private val watchListsPreferences: WatchListsPreferences,
    private val actions: WatchlistActions,
    private val watchlistModelObservables: DescriptorFactory
) : PrivateWatchlistsModel {
    /**
     * Emits only after both the watchlist stream and the preference stream have emitted once. From
     * then on it re-sorts on every emission from either, so the list order can change without the
     * watchlists being reloaded.
     */
    override val state: Observable<WatchlistsState> = Observable.combineLatest(
        observeAllWatchlists(allWatchlistsModel),
        observePreferences(watchListsPreferences),
        BiFunction(::sortByPrefs)
    ).map { it.wrapState() }

    override fun deleteWatchlist(watchlist: WatchlistScreenData): Completable {
        // When the active watchlist is deleted, activate a default one first

        if (watchlist.isActive) {
            // blockingFirst blocks the calling thread until getWatchlists emits. This selection
            // runs when deleteWatchlist is called, not when the returned Completable is
            // subscribed. Another private watchlist is preferred, and only if none exists is the
            // first public one taken. If neither exists, nothing is selected.
            allWatchlistsModel
                .getWatchlists()
                .blockingFirst()
                .filter { it.type == WatchlistType.PRIVATE && it.id != watchlist.id }
                .getOrNull(0)
                .let { defaultWatchlist ->
                    allWatchlistsModel
                        .getWatchlists()
                        .blockingFirst()
                        .filter { it.type == WatchlistType.PUBLIC }
                        .getOrNull(0)
                        .let { defaultWatchlist ?: it }
                        ?.let(::selectWatchlist)
                }
        }

        // The delete action yields an ActionResult, and a Failure becomes an error of the returned
        // Completable rather than a thrown exception.
        return watchlist
            .toWatchlistModel()
            .let(actions::deleteWatchlist)
            .flatMapCompletable { it.toCompletable() }
    }

    override fun renameWatchlist(watchlist: WatchlistScreenData, newName: String): Completable = watchlist
        .toWatchlistModel()
        .let { actions.renameWatchlist(it, newName) }
        .flatMapCompletable { it.toCompletable() }

    /**
     * Delegates to the copy action for the given id. A Failure is thrown inside map, which Rx
     * delivers as an error of the Single.
     */
    override fun getWatchlist(id: Int): Single<WatchlistScreenData> = id.let(actions::copyWatchlist)
        .map { it.unwrapWatchlist() }

    /**
     * Creates the watchlist together with its instruments, and a Failure result becomes
     * Single.error.
     */
    override fun saveWatchlist(watchlist: WatchlistWithInstruments): Single<WatchlistScreenData> = watchlist
        .toInstrumentsModel()
        .let(actions::createWatchlist)
        .flatMap { it.toSingle() }

    override fun selectWatchlist(watchlist: WatchlistScreenData) {
        allWatchlistsModel.trackSelectedWatchlist(watchlist.id)
    }

    override fun saveSortingDescriptors(data: ListOfWatchlistSortingDescriptors) {
        watchListsPreferences.setPrivateSorting(data)
    }

    private fun observePreferences(preferences: WatchListsPreferences) = preferences.observePrivateSorting()

    private fun observeAllWatchlists(model: AllWatchlistModel) = model
        .getWatchlists()
        .map(::filterPrivate)

    /**
     * Only PRIVATE watchlists reach state; public ones are dropped here and are used only as the
     * fallback selection in deleteWatchlist.
     */
    private fun filterPrivate(listScreenData: List<WatchlistScreenData>) = listScreenData.filter { it.type == WatchlistType.PRIVATE }

    // Watchlists without a stored position are placed first
    private fun sortByPrefs(
        watchlists: List<WatchlistScreenData>,
        listOfDescriptors: List<WatchlistSortingDescriptor>
    ): List<WatchlistScreenData> {
        // associate keeps the last descriptor when two share a watchlistId. Example: descriptors
        // {7→0, 3→1} and watchlists [3, 5, 7] sort to [5, 7, 3], because 5 has no position.
        // sortedWith is stable, so watchlists with equal or missing positions keep their incoming
        // order.
        val positionsFromPreferences = listOfDescriptors.associate { it.watchlistId to it.position }

        return watchlists.sortedWith { watchlist1, watchlist2 ->
            val watchlist1Position = positionsFromPreferences[watchlist1.id]
            val watchlist2Position = positionsFromPreferences[watchlist2.id]

            compareValues(watchlist1Position, watchlist2Position)
        }
    }

    /**
     * Builds the action-layer description from id, name and isActive, and the third argument is
     * always passed as true.
     */
    private fun WatchlistScreenData.toWatchlistModel() = WatchlistDescriptionData(id, this.name, true, isActive)

    private fun WatchlistWithInstruments.toInstrumentsModel() =
        WatchlistDescriptionWithSymbols(watchlist.toWatchlistModel(), instruments)

    private fun List<WatchlistScreenData>.wrapState() =
        WatchlistsState(this)

    /**
     * Unlike toSingle, this throws instead of returning an error value, so it must only run inside
     * an Rx operator that catches it.
     */
    private fun ActionResult<WatchlistDescriptionData>.unwrapWatchlist() =
        when (this) {
            is ActionResult.Failure -> throw error
            is ActionResult.Success -> data.toWatchlistScreenData()
        }

    /**
     * The star projection lets delete and rename share this conversion, since only success or
     * failure matters here, not the payload.
     */
    private fun ActionResult<*>.toCompletable(): Completable =
        when (this) {
            is ActionResult.Failure -> Completable.error(error)
            is ActionResult.Success -> Completable.complete()
        }

    private fun ActionResult<WatchlistDescriptionData>.toSingle(): Single<WatchlistScreenData> =
        when (this) {
            is ActionResult.Failure -> Single.error(error)
            is ActionResult.Success -> Single.just(data.toWatchlistScreenData())
        }
}
