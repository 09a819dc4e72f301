/*
 * Maps the instrument feeds of InstrumentsApi to flows of app-side data. Search and symbol lookup
 * both use requestsToFlow to turn a flow of inputs into requests on one stream, so the caller
 * drives the requests by emitting queries or symbol lists. Quotes instead join one request fixed
 * at call time. Every reply is mapped with toSearchData or QuoteMapperKt.mapQuote before it leaves
 * the repo.
 */
package com.fenvetro.aurora.mobile.android.repos.instrument

import app.ui.InstrumentsApi
import app.ui.QuoteMapperKt
import com.fenvetro.aurora.mobile.android.repos.instrument.model.InstrumentSearchData
import com.fenvetro.aurora.mobile.android.repos.instrument.model.QuoteData
import com.fenvetro.aurora.mobile.android.repos.instrument.model.QuoteRequestData
import com.fenvetro.aurora.mobile.pipes.coroutines.join
import com.fenvetro.aurora.mobile.pipes.coroutines.requestsToFlow
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentsRequestTO
import com.fenvetro.mobile.dxplatform.api.position.InstrumentsSearchTypeEnum
import com.fenvetro.mobile.dxplatform.api.quote.SingleQuoteRequestTO
import com.fenvetro.pipestone.api.util.StringListTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Instrument search: the instruments whose symbol starts with a query, and instruments by symbol.
 */
class InstrumentRepo(private val instrumentApi: InstrumentsApi) {

    /**
     * Each query is sent as a new request on the same feed; every response lists the matches of
     * the latest query.
     */
    fun search(queries: Flow<String>): Flow<List<InstrumentSearchData>> =
        instrumentApi.instruments
            .requestsToFlow(queries.map { query ->
                InstrumentsRequestTO().apply {
                    // The query is sent exactly as given, with no trimming or empty check, so an
                    // empty query is sent too.
                    searchText = query
                    searchType = InstrumentsSearchTypeEnum.STARTS
                }
            })
            .map { it.instruments.map(::toSearchData) }

    /**
     * The instruments come back in the order of the given symbols; unknown symbols are left out.
     */
    fun instrumentsBySymbols(symbols: Flow<List<String>>): Flow<List<InstrumentSearchData>> =
        instrumentApi.instrumentsBySymbol
            .requestsToFlow(symbols.map { InstrumentsRequestTO().apply { this.symbols = StringListTO(it) } })
            .map { it.instruments.map(::toSearchData) }

    /** The instrument's quote, again on each change of it. */
    fun quotes(request: QuoteRequestData): Flow<QuoteData> =
        instrumentApi.quote().join(SingleQuoteRequestTO(request.symbol)).map { QuoteMapperKt.mapQuote(it.quote) }

    /**
     * A missing name falls back to the symbol and a missing description to empty text, so both
     * fields are always filled. For example, symbol EURUSD with no name gets the name EURUSD.
     */
    private fun toSearchData(instrument: InstrumentTO) = InstrumentSearchData(
        symbol = instrument.symbol,
        name = instrument.name ?: instrument.symbol,
        description = instrument.description ?: "",
    )
}
