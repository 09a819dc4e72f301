/*
 * Builds a symbol details request from chart parameters and hands it to the feed. One shared
 * SymbolDetailsParamsTO is filled in on each requestChart call. It is given a quantity of 1.0 when
 * one-click trading is on, and the result of its clone() goes to Feed.setRequest.
 */
package com.fenvetro.dxmarket.client.ui.quote.details

import app.ui.ChartRequester
import app.ui.Feed
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo
import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum
import com.fenvetro.mobile.dxplatform.api.chart.ChartRangeEnum
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsParamsTO
import com.fenvetro.pipestone.api.util.ListTO
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

class SymbolDetailsChartRequester(
    private val feed: Feed<*>,
    private val settingsRepo: SettingsRepo? = null
) : ChartRequester {

    /**
     * Reused across calls; each requestChart overwrites its symbol, range, aggregation period and
     * studies before sending.
     */
    private val detailsParams = SymbolDetailsParamsTO()

    override fun requestChart(
        instrument: InstrumentTO,
        range: ChartRangeEnum,
        aggregationPeriod: ChartAggregationPeriodEnum,
        studies: ListTO<*>
    ) {
        detailsParams.setSymbol(instrument.getSymbol())
        detailsParams.setRange(range)
        detailsParams.setAggregationPeriod(aggregationPeriod)
        detailsParams.setStudies(studies)
        // Blocks until the current one-click trading setting has been read
        if (settingsRepo != null && runBlocking {
                settingsRepo.oneClickTradingEnabled.get().first()
            }) {
            detailsParams.setQuantity(1.0)
        }
        feed.setRequest(detailsParams.clone() as SymbolDetailsParamsTO)
    }

}
