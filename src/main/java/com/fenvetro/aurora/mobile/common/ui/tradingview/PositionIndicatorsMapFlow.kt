/*
 * Exposes position indicator responses from a state flow, skipping states without positions; every
 * collect starts a new upstream collection through PositionIndicatorsMapCollector.
 */
package com.fenvetro.aurora.mobile.common.ui.tradingview

import app.ui.DetachedResponseToTradingView.PositionIndicatorsListResponse
import com.fenvetro.aurora.mobile.common.feature.tradingview.TradingViewFeature2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PositionIndicatorsMapFlow(
    private val upstream: Flow<TradingViewFeature2.State2?>
) : Flow<PositionIndicatorsListResponse> {

    override suspend fun collect(collector: FlowCollector<PositionIndicatorsListResponse>) {
        upstream.collect(PositionIndicatorsMapCollector(collector))
    }
}
