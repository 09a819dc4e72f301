/*
 * Converts each state's positions into one position indicators response, mapping every position
 * with the mapper shared through TradingViewChartStoreMiddleware.
 */
package com.fenvetro.aurora.mobile.common.ui.tradingview

import app.ui.DetachedResponseToTradingView.PositionIndicatorsListResponse
import com.fenvetro.aurora.mobile.common.feature.tradingview.TradingViewFeature2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Converts the positions of each state into a position indicators response.
 */
class PositionIndicatorsMapCollector(
    private val downstream: FlowCollector<PositionIndicatorsListResponse>
) : FlowCollector<TradingViewFeature2.State2?> {

    override suspend fun emit(value: TradingViewFeature2.State2?) {
        // A null state or null positions yields no response, while an empty positions list still
        // yields a response holding an empty list.
        val positionIndicatorsListResponse = value?.positions?.let { indicators ->
            PositionIndicatorsListResponse(
                indicators.map {
                    // Every position goes through the same shared mapper, so a change to it alters
                    // every emitted indicator.
                    TradingViewChartStoreMiddleware.PositionMapper.map(TradingViewChartStoreMiddleware.positionMapper, it)
                }
            )
        }
        // Only states that carry positions reach downstream; the others are dropped without any
        // emission.
        if (positionIndicatorsListResponse != null) {
            downstream.emit(positionIndicatorsListResponse)
        }
    }
}
