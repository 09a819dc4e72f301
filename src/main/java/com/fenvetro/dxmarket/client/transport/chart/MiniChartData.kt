package com.fenvetro.dxmarket.client.transport.chart

import com.fenvetro.mobile.dxplatform.api.chart.ChartTO
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartResponseTO
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO

/** One symbol's quote with its mini chart, as the mini-chart feed answers it. */
data class MiniChartData(val quote: QuoteTO, val chart: ChartTO)

/** Each mini chart of the response, in the response's order. */
fun MiniChartResponseTO.toChartList(): List<MiniChartData> =
    getCharts().map { MiniChartData(it.getQuote(), it.Q().P()) }
