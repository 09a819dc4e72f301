/*
 * Turns a list of symbols into a mini-chart request, sends it through the API's mini-chart call as
 * a Flow and maps each response to chart data. The single-symbol overload reuses the list overload
 * and keeps only the first chart.
 */
package com.fenvetro.aurora.mobile.android.repos.chart

import com.fenvetro.aurora.mobile.pipes.coroutines.requestToFlow
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartRequestTO
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartResponseTO
import com.fenvetro.pipestone.api.util.StringListTO
import com.fenvetro.dxmarket.client.transport.chart.MiniChartData as Chart
import app.ui.ChartsApi
import com.fenvetro.dxmarket.client.transport.chart.toChartList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ChartsRepo(private val chartsApi: ChartsApi) {

    /**
     * Uses first(), so it throws NoSuchElementException if a response maps to an empty chart list.
     */
    fun chart(symbol: String): Flow<Chart> = chart(listOf(symbol)).map { it.first() }

    fun chart(symbols: List<String>): Flow<List<Chart>> {
        val miniChart = chartsApi.miniChart()
        val request = MiniChartRequestTO().apply {
            setSymbols(StringListTO(symbols))
        }
        return miniChart
            .requestToFlow<MiniChartResponseTO, MiniChartRequestTO>(request)
            .map { it.toChartList() }
    }

}
