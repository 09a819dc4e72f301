/*
 * Limits a bar series flow to the request's period; each collect wraps the given collector in a
 * new HistoryPeriodFilterCollector over upstream.
 */
package com.fenvetro.aurora.mobile.common.ui.tradingview

import app.ui.BarSeries
import app.ui.HistoryRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HistoryPeriodFilterFlow(
    private val upstream: Flow<BarSeries>,
    private val request: HistoryRequest
) : Flow<BarSeries> {

    override suspend fun collect(collector: FlowCollector<BarSeries>) {
        upstream.collect(HistoryPeriodFilterCollector(collector, request))
    }
}
