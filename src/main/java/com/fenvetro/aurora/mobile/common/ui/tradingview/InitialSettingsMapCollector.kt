package com.fenvetro.aurora.mobile.common.ui.tradingview

import com.fenvetro.aurora.mobile.common.feature.tradingview.TradingViewFeature2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on the initial chart settings of each state that has them.
 */
class InitialSettingsMapCollector(
    private val downstream: FlowCollector<Map<*, *>>
) : FlowCollector<TradingViewFeature2.State2?> {

    override suspend fun emit(value: TradingViewFeature2.State2?) {
        val initialSettings = value?.initialSettings
        // Null states and states without settings emit nothing, so unlike the bars mapping,
        // downstream never receives null.
        if (initialSettings != null) {
            downstream.emit(initialSettings)
        }
    }
}
