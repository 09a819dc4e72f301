/*
 * Filters bar series by period, forwarding one only when it matches the period derived from the
 * request's resolution.
 */
package com.fenvetro.aurora.mobile.common.ui.tradingview

import app.ui.BarSeries
import app.ui.HistoryRequest
import com.fenvetro.aurora.mobile.common.feature.tradingview.mappings.toPeriod
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only bar series whose period matches the requested resolution.
 */
class HistoryPeriodFilterCollector(
    private val downstream: FlowCollector<BarSeries>,
    private val request: HistoryRequest
) : FlowCollector<BarSeries> {

    override suspend fun emit(value: BarSeries) {
        // The resolution is converted again on each emission, so a request whose resolution maps
        // to no emitted period lets nothing through, and the flow stays silent.
        if (value.period == request.resolution.toPeriod()) {
            downstream.emit(value)
        }
    }
}
