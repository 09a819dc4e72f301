/*
 * Declares the public watchlists tab's model and exchange and implements the exchange over the
 * model. The list and order changes pass straight through. Switches of the active watchlist and
 * failed copies come out as SwitchState on one PublishSubject, which replays nothing, so only
 * subscribers present at the time see an event.
 */
package app.ui

import com.fenvetro.aurora.mobile.analytics.Events
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.ListOfWatchlistSortingDescriptors
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

/** The public watchlists tab's model: the server's public watchlists in their kept order. */
interface PublicWatchlistModel {
    val state: Observable<PublicWatchlistsData>

    fun selectWatchlist(watchlist: WatchlistScreenData)

    fun saveSortingDescriptors(data: ListOfWatchlistSortingDescriptors)

    /** Copies the watchlist with this id into a new private one, which it gives. */
    fun loadWatchlist(id: Int): Single<WatchlistScreenData>
}

data class PublicWatchlistsData(val watchlists: List<WatchlistScreenData>)

/** What the public watchlists tab does: its list, the switches of the active watchlist, and copies into private ones. */
interface WatchlistsExchange {
    fun observeWatchlists(): Observable<PublicWatchlistsData>

    fun observeEvents(): Observable<SwitchState>

    fun onOrderChange(data: ListOfWatchlistSortingDescriptors)

    fun onSelectActiveWatchlist(watchlist: WatchlistScreenData)

    /** Copies the watchlist into the user's private ones. */
    fun selectWatchlist(watchlist: WatchlistScreenData): Completable
}

/** The outcome of a switch of the active watchlist, or of a copy that failed. */
sealed class SwitchState {
    data class Success(val current: WatchlistScreenData, val previous: WatchlistScreenData) : SwitchState()

    data class Failure(val error: Throwable) : SwitchState()
}

class PublicWatchlistsPresenterImpl(private val model: PublicWatchlistModel) : WatchlistsExchange {
    private val events = PublishSubject.create<SwitchState>()

    override fun observeWatchlists(): Observable<PublicWatchlistsData> = model.state

    /**
     * hide keeps callers from casting back to the subject and pushing their own events.
     */
    override fun observeEvents(): Observable<SwitchState> = events.hide()

    override fun onOrderChange(data: ListOfWatchlistSortingDescriptors) = model.saveSortingDescriptors(data)

    override fun onSelectActiveWatchlist(watchlist: WatchlistScreenData) {
        // Reads the active watchlist before the switch; blockingFirst blocks the calling thread
        // until state emits, and an empty, completed state throws instead.
        val previous = model.state.blockingFirst().watchlists.firstOrNull { it.isActive }
        model.selectWatchlist(watchlist)
        // Success goes out only on a real switch: with no active watchlist before, or when the
        // same id is chosen again (5 to 5), nothing is emitted.
        if (previous != null && previous.id != watchlist.id) events.onNext(SwitchState.Success(watchlist, previous))
    }

    override fun selectWatchlist(watchlist: WatchlistScreenData): Completable {
        Analytics.getInstance().track(WatchlistSelectorCopyClickEvent(watchlist.name, Events.Watchlist.Selector.WatchlistType.PUBLIC))
        // ignoreElement drops the copied watchlist; a failure is sent as Failure and then
        // swallowed, so the returned Completable always completes and callers see errors only
        // through observeEvents.
        return model.loadWatchlist(watchlist.id).ignoreElement()
            .doOnError { events.onNext(SwitchState.Failure(it)) }
            .onErrorComplete()
    }
}
