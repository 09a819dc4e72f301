/*
 * Carries out the create screen's two server steps and turns their ActionResult into Rx streams.
 * load names the watchlist first, creating it or renaming it, and save then sends its symbols.
 * DatasetStateMapping lets callers treat a Failure as a stream error.
 */
package app.ui

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.ActionResult
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import io.reactivex.Completable
import io.reactivex.Single

/** The create-watchlist screen's server changes: name the watchlist (made on the first name), then keep its symbols. */
class WatchlistRepository(private val actions: WatchlistActions) {
    /** Makes the watchlist under [name] if the server has none yet ([watchlist]'s id 0), else renames it; gives it as it is then. */
    fun load(watchlist: WatchlistDescriptionData, name: String): Single<ActionResult<WatchlistDescriptionData>> =
        if (watchlist.id == 0) actions.createWatchlist(WatchlistDescriptionWithSymbols(watchlist.copy(name = name), emptyList<String>()))
        // The rename's result is the watchlist as it was; the screen goes on with it under its new name.
        else actions.renameWatchlist(watchlist, name).map { if (it is ActionResult.Success) ActionResult.Success(it.data.copy(name = name)) else it }

    /**
     * The watchlist and its symbols go to the server as given, and the result is passed on
     * unchanged.
     */
    fun save(watchlist: WatchlistDescriptionWithSymbols): Single<ActionResult<WatchlistDescriptionData>> =
        actions.updateWatchlist(watchlist)
}

/** The server's form of a private watchlist shown on a screen. */
fun WatchlistScreenData.summarize() = WatchlistDescriptionData(id, name, true, isActive)

/** A watchlist change's result as a stream: the watchlist it leaves, or the error that refused it. */
object DatasetStateMapping {
    // The when is exhaustive over Success and Failure, so no else is needed. A Failure reaches
    // subscribers as onError carrying its error.
    fun toResult(state: ActionResult<WatchlistDescriptionData>): Single<WatchlistDescriptionData> = when (state) {
        is ActionResult.Success -> Single.just(state.data)
        is ActionResult.Failure -> Single.error(state.error)
    }

    // Completes on Success, dropping the watchlist, and errors on Failure.
    fun toCompletable(state: ActionResult<WatchlistDescriptionData>): Completable = toResult(state).ignoreElement()
}
