/*
 * Turns a state flow into its initial settings maps, skipping states without them; each collect
 * starts upstream again through InitialSettingsMapCollector.
 */
package com.fenvetro.aurora.mobile.common.ui.tradingview

import com.fenvetro.aurora.mobile.common.feature.tradingview.TradingViewFeature2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InitialSettingsMapFlow(
    private val upstream: Flow<TradingViewFeature2.State2?>
) : Flow<Map<*, *>> {

    override suspend fun collect(collector: FlowCollector<Map<*, *>>) {
        upstream.collect(InitialSettingsMapCollector(collector))
    }
}
