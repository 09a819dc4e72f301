/*
 * Declares the trading screen's data source and implements it over a playback client and the
 * selected account's model. quote opens a feed keyed by the symbol details provider and a
 * per-symbol id, then maps each result's quote to QuoteData2.
 */
package app.ui

import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailProvider
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsResultTO
import io.reactivex.Observable

/** The trading screen's market data for its one-click panel: a symbol's quote and the account the user trades on. */
interface DataSource {
    fun quote(symbol: String): Observable<QuoteData2>

    val account: Observable<AccountData>
}

/** A scope that holds the trading screen's data source. */
interface HasDataSource {
    val dataSource: DataSource
}

/** The quote from the symbol's details feed on the client, the account from the selected account's model. */
class QuoteDataSource(
    private val client: PlaybackController,
    selectedAccountModel: DataSourceProvider<AccountData>,
    resources: ResourceProvider,
) : DataSource {
    /**
     * For EURUSD the feed id is chart_details_EURUSD; each result is cast to
     * SymbolDetailsResultTO, and a result of any other type fails the stream with a
     * ClassCastException.
     */
    override fun quote(symbol: String): Observable<QuoteData2> =
        client.getFeed(FeedId(SymbolDetailProvider.INSTANCE, "chart_details_$symbol")).feedObservable()
            .map { QuoteMapper.toQuoteModel((it as SymbolDetailsResultTO).quote) }

    /**
     * Built once at construction; empty Optionals are dropped, so the stream stays silent while no
     * account is selected.
     */
    override val account: Observable<AccountData> = selectedAccountModel.provideSource()
        .filter { it.isPresent }.map { it.get() }
}
