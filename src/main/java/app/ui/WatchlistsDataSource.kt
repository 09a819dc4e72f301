package app.ui

import com.fenvetro.aurora.mobile.pipes.rx.request
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistsTO
import io.reactivex.Observable

/** The watchlists the server lists for the user, again on every change. */
interface AllWatchlistsApi {
    fun observeWatchlists(): Observable<List<WatchlistItem>>
}

/** The watchlists of the full watchlist screen. */
interface WatchlistsDataSource : AllWatchlistsApi

/**
 * The watchlists feed of the server: private lists first, then public ones, each in the server's order.
 */
class WatchlistsDataSourceImpl(private val api: Api) : WatchlistsDataSource {
    override fun observeWatchlists(): Observable<List<WatchlistItem>> =
        api.watchlist().watchlists().request("")
            .map { WatchlistMapperKt.toWatchlists(it as WatchlistsTO) }
}
