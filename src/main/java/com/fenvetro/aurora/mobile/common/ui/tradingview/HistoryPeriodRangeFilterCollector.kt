package com.fenvetro.aurora.mobile.common.ui.tradingview

import app.ui.BarSeries
import app.ui.HistoryRequest
import com.fenvetro.aurora.mobile.common.feature.tradingview.mappings.toPeriod
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on bar series of the requested period that either reach back to the
 * requested start time or already contain the very first bar.
 */
class HistoryPeriodRangeFilterCollector(
    private val downstream: FlowCollector<BarSeries>,
    private val request: HistoryRequest
) : FlowCollector<BarSeries> {

    override suspend fun emit(value: BarSeries) {
        val historyRequest = request
        // Both the period and the range test must hold. With from = 100, a series starting at 100
        // passes, and one starting at 120 passes only if reachedStart is true.
        if (value.period == historyRequest.resolution.toPeriod() &&
            (value.firstTime <= historyRequest.from || value.reachedStart)
        ) {
            downstream.emit(value)
        }
    }
}
