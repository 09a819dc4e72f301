/*
 * Reads the server's watchlists into WatchlistItem rows. Observable.defer postpones the feed
 * request to subscribe time, and the map turns each reply into rows.
 */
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
    // A feed call serves one subscription: each subscriber (again after the screens let go of it) opens its own.
    override fun observeWatchlists(): Observable<List<WatchlistItem>> = Observable.defer {
        // The reply is cast to WatchlistsTO before toWatchlists maps it; a reply of any other type
        // ends the stream with a ClassCastException.
        api.watchlist().watchlists().request("")
    }
            .map { WatchlistMapperKt.toWatchlists(it as WatchlistsTO) }
}
