/*
 * Declares the RxJava transformer that turns watchlist symbol-list streams into quote-list
 * streams.
 */
package shared

import io.reactivex.ObservableTransformer

/** Turns each list of symbols into their quotes, again on every quote change. */
interface WatchlistObservables {
    fun transformer(): ObservableTransformer<List<String>, List<InstrumentQuote>>
}
