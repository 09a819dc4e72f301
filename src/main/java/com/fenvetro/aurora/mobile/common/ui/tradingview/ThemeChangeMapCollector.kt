package com.fenvetro.aurora.mobile.common.ui.tradingview

import app.ui.DetachedResponseToTradingView.UpdateThemeResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps each theme flag into a theme update response.
 */
class ThemeChangeMapCollector(
    private val downstream: FlowCollector<UpdateThemeResponse>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // Every flag is forwarded, repeats included, and no deduplication happens here.
        downstream.emit(UpdateThemeResponse(value))
    }
}
