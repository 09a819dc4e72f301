/*
 * Declares the watchlist service in Rx terms. Adding, editing and unsubscribing finish as
 * Completables, while symbol lists and the active watchlist arrive as Observables.
 */
package app.ui

import io.reactivex.Completable
import io.reactivex.Observable

/**
 * The signed-in user's watchlist service (WatchlistManager): the active watchlist with its symbols,
 * a named watchlist's symbols, and edits of their instruments.
 */
interface WatchlistService {
    fun unsubscribeAll(): Completable
    fun addInstruments(instruments: List<String>): Completable
    fun getWatchlist(watchlistName: String): Observable<List<String>>
    fun getInstrumentsStream(): Observable<List<String>>
    fun editInstruments(watchlistName: String, modified: List<String>): Completable

    /** The active watchlist with its symbols, again on each change. */
    fun data(): Observable<WatchlistDescriptionWithSymbols>
}
