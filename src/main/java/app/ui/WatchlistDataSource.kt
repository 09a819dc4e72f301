/*
 * Passes the watchlist service's instruments stream through unchanged, adding no mapping, caching
 * or scheduling.
 */
package app.ui

import io.reactivex.Observable

/** The symbols of the active watchlist, again on each change. */
interface WatchlistDataSource {
    fun instruments(): Observable<List<String>>
}

/** The active watchlist's symbols from the watchlist service. */
class WatchlistDataSourceImpl(private val service: WatchlistService) : WatchlistDataSource {
    override fun instruments(): Observable<List<String>> = service.getInstrumentsStream()
}
