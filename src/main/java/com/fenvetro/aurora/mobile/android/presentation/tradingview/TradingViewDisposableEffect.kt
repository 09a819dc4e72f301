/*
 * Disposal cleanup that releases the optional resource when it is present, then cancels the screen
 * handler.
 */
package com.fenvetro.aurora.mobile.android.presentation.tradingview

import androidx.compose.runtime.DisposableEffectResult
import app.ui.Releasable

class TradingViewDisposableEffect(
    private val releasable: Releasable?,
    private val handler: TradingViewScreenStateHandler
) : DisposableEffectResult {

    override fun dispose() {
        releasable?.release()
        handler.cancel()
    }
}
