/*
 * Hands every state from the flow to the store collector that the middleware builds, for as long
 * as the flow runs.
 */
package com.fenvetro.aurora.mobile.common.ui.tradingview

import com.fenvetro.aurora.mobile.common.feature.tradingview.TradingViewFeature2
import kotlinx.coroutines.flow.Flow

/**
 * Feeds every store update into the middleware's store collector.
 */
internal class ChartStoreCollector(
    private val flow: Flow<TradingViewFeature2.State2>,
    private val middleware: TradingViewChartStoreMiddleware
) {

    suspend fun collectStoreUpdates() {
        // Suspends until the flow completes, fails or the caller is cancelled.
        flow.collect(TradingViewChartStoreMiddleware.createStoreCollector(middleware))
    }
}
