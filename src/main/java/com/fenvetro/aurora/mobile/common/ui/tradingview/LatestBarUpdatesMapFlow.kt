/*
 * Turns a state flow into batches of latest bar updates computed from previous and current bars;
 * every collect runs upstream again through a new LatestBarUpdatesMapCollector.
 */
package com.fenvetro.aurora.mobile.common.ui.tradingview

import app.ui.DetachedResponseToTradingView.UpdateLatestBarResponse
import com.fenvetro.aurora.mobile.common.feature.tradingview.TradingViewFeature2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LatestBarUpdatesMapFlow(
    private val upstream: Flow<TradingViewFeature2.State2?>
) : Flow<List<UpdateLatestBarResponse>> {

    override suspend fun collect(collector: FlowCollector<List<UpdateLatestBarResponse>>) {
        upstream.collect(LatestBarUpdatesMapCollector(collector))
    }
}
