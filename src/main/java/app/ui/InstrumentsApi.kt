/*
 * Groups the server calls about instruments as ApiCall values typed by request and response: two
 * lookups sharing InstrumentsRequestTO and InstrumentsResponseTO, the symbol details call and the
 * single quote call.
 */
package app.ui

import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentsRequestTO
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentsResponseTO
import com.fenvetro.mobile.dxplatform.api.quote.SingleQuoteRequestTO
import com.fenvetro.mobile.dxplatform.api.quote.SingleQuoteResponseTO
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsParamsTO
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsResultTO

interface InstrumentsApi {

    /** The instruments whose symbol starts with the request's text. */
    val instruments: ApiCall<InstrumentsRequestTO, InstrumentsResponseTO>

    /** The instruments of the request's symbols, in their order. */
    val instrumentsBySymbol: ApiCall<InstrumentsRequestTO, InstrumentsResponseTO>

    /** An instrument's quote, chart and details. */
    fun details(): ApiCall<SymbolDetailsParamsTO, SymbolDetailsResultTO>

    /**
     * A function like details, typed from SingleQuoteRequestTO to SingleQuoteResponseTO, while the
     * two lookups are properties.
     */
    fun quote(): ApiCall<SingleQuoteRequestTO, SingleQuoteResponseTO>
}
