/*
 * Resolves a symbol to a domain Instrument by sending a details request through the instruments
 * API and converting the response with the mapper registry. The request fixes range, aggregation
 * and price, so only the symbol varies. Responses that carry the empty quote are dropped without
 * emitting anything. For any other response, an instrument with a blank name, or a conversion that
 * returns null, ends the flow with NoSuchElementException.
 */
package com.fenvetro.aurora.mobile.common.data.instrument

import com.fenvetro.aurora.mobile.model.instrument.Instrument
import com.fenvetro.aurora.mobile.pipes.coroutines.join
import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum
import com.fenvetro.mobile.dxplatform.api.chart.ChartRangeEnum
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsParamsTO
import app.ui.InstrumentRepo
import app.ui.InstrumentsApi
import app.ui.MapperRegistry
import core.ParamEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class InstrumentRepoImpl(
    private val instrumentsApi: InstrumentsApi,
    private val mapper: MapperRegistry
) : InstrumentRepo {

    override fun getInstrument(symbol: String): Flow<Instrument> =
        SymbolDetailsParamsTO()
            .apply {
                setSymbol(symbol)
                setRange(ChartRangeEnum.DEFAULT)
                setAggregationPeriod(ChartAggregationPeriodEnum.MIN1)
                setPrice(Double.NaN)
            }
            .let { request ->
                instrumentsApi.details()
                    .join(request)
                    .filter { it.getQuote() != QuoteTO.EMPTY }
                    .map { response ->
                        val details = response.getInstrumentDetails()
                        // An instrument with a blank name counts as unresolved
                        val instrumentTO = response.getQuote().getInstrument()
                            .takeIf { it.getName().isNotBlank() }

                        // run makes the InstrumentTO the receiver, so this is what convert gets. A
                        // null instrument or a null conversion result falls through to the elvis
                        // throw.
                        instrumentTO?.run {
                            // The response's instrument details go to the converter under the key
                            // INSTRUMENT_DETAILS, so the converter can read them from the
                            // MappingParams.
                            val params = arrayOf("INSTRUMENT_DETAILS" to details)
                            // The converter is picked by the InstrumentTO to Instrument class
                            // pair, the same kFrom and kTo pairing the chart converters declare.
                            val mapping = mapper.find(mapper.mappings, InstrumentTO::class, Instrument::class)
                            val entries = params.map { (key, value) -> ParamEntry(key, value) }.toList()
                            mapping.convert(mapper.MappingParams(entries), this) as Instrument?
                        } ?: throw NoSuchElementException("Could not resolve an Instrument with the symbol = $symbol")
                    }
            }
}
