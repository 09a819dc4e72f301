/*
 * Exposes resolved symbol info from a state flow, dropping states without it; every collect
 * re-collects upstream through ResolveSymbolMapCollector.
 */
package com.fenvetro.aurora.mobile.common.ui.tradingview

import com.fenvetro.aurora.mobile.common.feature.tradingview.TradingViewFeature2
import com.fenvetro.aurora.mobile.common.tradingview.LibrarySymbolInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResolveSymbolMapFlow(
    private val upstream: Flow<TradingViewFeature2.State2?>
) : Flow<LibrarySymbolInfo> {

    override suspend fun collect(collector: FlowCollector<LibrarySymbolInfo>) {
        upstream.collect(ResolveSymbolMapCollector(collector))
    }
}
