/*
 * Supplies the financing widget's data for one instrument symbol. The statistics stream for that
 * symbol is mapped into a State that holds the instrument detail rows, and a refresh request is
 * reported as an analytics event carrying the symbol.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.financing

import app.ui.Analytics
import app.ui.FinancingRowData
import app.ui.NetOrdersStateHolder
import app.ui.StatisticsObservables
import app.ui.SymbolRefreshRequest
import app.ui.SymbolDetailsResultData
import io.reactivex.Observable

class FinancingWidgetExchangeImpl constructor(
    private val instrumentSymbol: String,
    private val statisticsObservables: StatisticsObservables
) : FinancingWidgetExchange {

    private val subject by lazy { NetOrdersStateHolder() }

    /**
     * If details is empty, the State gets a fresh empty list, and otherwise it holds details
     * itself.
     */
    private fun convertToState(r: SymbolDetailsResultData): FinancingWidgetExchange.State {
        val details = r.instrumentDetails.details
        if (details.isEmpty()) return FinancingWidgetExchange.State(emptyList<FinancingRowData>())
        return FinancingWidgetExchange.State(details)
    }

    private val statisticsObservable by lazy { statisticsObservables.observe(instrumentSymbol) }

    /**
     * Building state reads statisticsObservable, so observe runs during construction.
     */
    private val state: Observable<FinancingWidgetExchange.State> = statisticsObservable.map(::convertToState)

    /**
     * Every call returns the same mapped Observable built at construction.
     */
    override fun getState(): Observable<FinancingWidgetExchange.State> = state

    /**
     * Only records a SymbolRefreshRequest for this symbol through Analytics, and nothing here
     * emits a new state.
     */
    override fun refresh() {
        Analytics.getInstance().track(SymbolRefreshRequest(instrumentSymbol))
    }
}
