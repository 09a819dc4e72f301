/*
 * Fetches a single quote for a symbol from the instruments API as a flow, and converts each
 * response's transfer object into the app's Quote through the mapper registry.
 */
package com.fenvetro.aurora.mobile.common.data.quote

import com.fenvetro.aurora.mobile.pipes.coroutines.requestToFlow
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO
import com.fenvetro.mobile.dxplatform.api.quote.SingleQuoteRequestTO
import com.fenvetro.mobile.dxplatform.api.quote.SingleQuoteResponseTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.ui.InstrumentsApi
import app.ui.MapperRegistry
import app.ui.Quote
import app.ui.QuoteRepository

/** Simple get quote result provider */
class QuoteRepoImpl(private val api: InstrumentsApi, private val mapper: MapperRegistry) :
    QuoteRepository {
    override fun getQuote(symbol: String): Flow<Quote> =
        api
            .quote()
            .requestToFlow<SingleQuoteResponseTO, SingleQuoteRequestTO>(
                SingleQuoteRequestTO().apply { setSymbol(symbol) }
            ).map {
                val quote = it.getQuote()
                // The QuoteTO-to-Quote mapping is looked up by its source and target class each
                // time a response arrives.
                val mapping = mapper.find(mapper.mappings, QuoteTO::class, Quote::class)
                // The mapping gets an empty parameter list, and the cast throws if the found
                // mapping returns anything other than a Quote.
                mapping.convert(mapper.MappingParams(ArrayList<Any?>(0).toMutableList()), quote) as Quote
            }
}
