/*
 * Limits a bar series flow to series of the request's period that cover the requested start; every
 * collect re-collects upstream through HistoryPeriodRangeFilterCollector.
 */
package com.fenvetro.aurora.mobile.common.ui.tradingview

import app.ui.BarSeries
import app.ui.HistoryRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HistoryPeriodRangeFilterFlow(
    private val upstream: Flow<BarSeries>,
    private val request: HistoryRequest
) : Flow<BarSeries> {

    override suspend fun collect(collector: FlowCollector<BarSeries>) {
        upstream.collect(HistoryPeriodRangeFilterCollector(collector, request))
    }
}
