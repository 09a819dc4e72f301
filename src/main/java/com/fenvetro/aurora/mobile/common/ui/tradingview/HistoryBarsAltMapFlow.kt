/*
 * Exposes the bar series of a state flow, emitting null for missing states or series; each call to
 * collect starts a new upstream collection through HistoryBarsAltMapCollector.
 */
package com.fenvetro.aurora.mobile.common.ui.tradingview

import app.ui.BarSeries
import com.fenvetro.aurora.mobile.common.feature.tradingview.TradingViewFeature2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HistoryBarsAltMapFlow(
    private val upstream: Flow<TradingViewFeature2.State2?>
) : Flow<BarSeries?> {

    override suspend fun collect(collector: FlowCollector<BarSeries?>) {
        upstream.collect(HistoryBarsAltMapCollector(collector))
    }
}
