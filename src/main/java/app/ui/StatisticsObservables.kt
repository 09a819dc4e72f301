/*
 * Gives one stream per instrument symbol; observe takes the symbol as a plain string and returns
 * an RxJava Observable of the details results.
 */
package app.ui

import io.reactivex.Observable

/**
 * An instrument's symbol details feed (its quote, day range and instrument details) as the trading screen's widgets
 * read it; SymbolChartDetailsRepository serves it from the client's chart_details feed of the symbol.
 */
interface StatisticsObservables {
    fun observe(instrumentSymbol: String): Observable<SymbolDetailsResultData>
}
