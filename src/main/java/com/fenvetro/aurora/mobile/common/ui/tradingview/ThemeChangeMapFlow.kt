/*
 * Wraps each theme flag of upstream in an update response; every collect starts upstream again
 * through ThemeChangeMapCollector.
 */
package com.fenvetro.aurora.mobile.common.ui.tradingview

import app.ui.DetachedResponseToTradingView.UpdateThemeResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThemeChangeMapFlow(
    private val upstream: Flow<Boolean>
) : Flow<UpdateThemeResponse> {

    override suspend fun collect(collector: FlowCollector<UpdateThemeResponse>) {
        upstream.collect(ThemeChangeMapCollector(collector))
    }
}
