package com.fenvetro.aurora.mobile.common.ui.tradingview

import app.ui.BarSeries
import com.fenvetro.aurora.mobile.common.feature.tradingview.TradingViewFeature2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each state to its bar series; a missing state or series is passed on as null.
 */
class HistoryBarsAltMapCollector(
    private val downstream: FlowCollector<BarSeries?>
) : FlowCollector<TradingViewFeature2.State2?> {

    override suspend fun emit(value: TradingViewFeature2.State2?) {
        // A null is forwarded rather than skipped, so downstream also sees states without bars.
        downstream.emit(value?.bars)
    }
}
