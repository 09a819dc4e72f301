package com.fenvetro.aurora.mobile.common.ui.tradingview

import app.ui.DetachedResponseToTradingView.UpdateLatestBarResponse
import com.fenvetro.aurora.mobile.common.feature.tradingview.TradingViewFeature2
import com.fenvetro.aurora.mobile.common.feature.tradingview.mappings.toInstrumentInfo
import com.fenvetro.aurora.mobile.common.feature.tradingview.mappings.getResolution
import kotlinx.coroutines.flow.FlowCollector

/**
 * Works out which bars changed between the previous and the current bar series
 * and passes them on as latest bar updates.
 */
class LatestBarUpdatesMapCollector(
    private val downstream: FlowCollector<List<UpdateLatestBarResponse>>
) : FlowCollector<TradingViewFeature2.State2?> {

    override suspend fun emit(value: TradingViewFeature2.State2?) {
        val (previousBars, bars) = value?.previousBars to value?.bars
        // When bars are absent, or are empty after a period change, nothing is emitted. The
        // same-period branch can still emit an empty list.
        val updates: List<UpdateLatestBarResponse>? = if (bars == null) {
            null
        } else if (previousBars == null || previousBars.period != bars.period || previousBars.items.isEmpty()) {
            // Period changed or no previous bars: only the newest bar is sent.
            bars.items.lastOrNull()?.let {
                listOf(UpdateLatestBarResponse(it.toInstrumentInfo(), bars.period.getResolution()))
            }
        } else {
            // Same period: send every bar from the previously last one on, except that bar itself.
            val timedItem = previousBars.items.last()
            bars.items
                .filter { it.time >= timedItem.time && it != timedItem }
                .map { UpdateLatestBarResponse(it.toInstrumentInfo(), bars.period.getResolution()) }
        }
        if (updates != null) {
            downstream.emit(updates)
        }
    }
}
