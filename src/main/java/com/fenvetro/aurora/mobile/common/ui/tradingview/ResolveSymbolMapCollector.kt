/*
 * Takes the resolved symbol info from each state and forwards it, so downstream sees symbol info
 * only.
 */
package com.fenvetro.aurora.mobile.common.ui.tradingview

import com.fenvetro.aurora.mobile.common.feature.tradingview.TradingViewFeature2
import com.fenvetro.aurora.mobile.common.tradingview.LibrarySymbolInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on the resolved symbol info of each state that has one.
 */
class ResolveSymbolMapCollector(
    private val downstream: FlowCollector<LibrarySymbolInfo>
) : FlowCollector<TradingViewFeature2.State2?> {

    override suspend fun emit(value: TradingViewFeature2.State2?) {
        val librarySymbolInfo = value?.symbolInfo
        // States whose symbol info is null, or null states, emit nothing, so downstream waits
        // until a state carries one.
        if (librarySymbolInfo != null) {
            downstream.emit(librarySymbolInfo)
        }
    }
}
