/*
 * Bridges RxJava to coroutines. The active watchlist stream is filtered to the requested id, and
 * for each new name the instruments stream is followed, with each list joined into one Quote text.
 * loadQuote takes just the first of these.
 */
package app.ui

import com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search.InstrumentSearch as SearchModel
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.asFlow
import shared.Quote

/**
 * The watchlist flow's quote source: for a watchlist id, the symbols of that watchlist while it is the
 * active one (its name, then its symbols), again on each change of them.
 */
class QuoteSourceImpl(
    private val activeWatchlist: Observable<WatchlistDescriptionWithSymbols>,
    private val searchModel: SearchModel,
    private val watchlistDataSource: WatchlistDataSource,
) : QuoteSource {

    /**
     * For id 7 named Tech whose instruments print as A and B, the text is Tech: A, B;
     * distinctUntilChanged skips repeats of the same name, and switchMap drops the old instruments
     * subscription when the name changes.
     */
    override fun observeQuote(id: Long): Flow<Quote> = activeWatchlist
        .filter { it.watchlistDescriptionData.id.toLong() == id }
        .map { it.watchlistDescriptionData.name }
        .distinctUntilChanged()
        .switchMap { name -> watchlistDataSource.instruments().map { Quote("$name: ${it.joinToString()}") } }
        .asFlow()

    /**
     * Suspends until this id is active and its instruments emit.
     */
    override suspend fun loadQuote(id: Long): Quote = observeQuote(id).first()
}
