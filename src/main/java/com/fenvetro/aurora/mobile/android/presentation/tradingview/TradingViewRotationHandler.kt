/*
 * Joins OrientationProvider and Releasable around one orientation flow and a start and stop pair.
 */
package com.fenvetro.aurora.mobile.android.presentation.tradingview

import app.ui.OrientationProvider
import app.ui.Releasable
import kotlinx.coroutines.flow.Flow

/**
 * The rotation sensor of the trading view screen: started with the screen, it reports the device's
 * orientation to the state handler and is stopped (released) when the screen leaves.
 */
interface TradingViewRotationHandler : OrientationProvider, Releasable {
    fun start()

    val orientation: Flow<TradingViewScreenOrientation>

    fun stop()

    /**
     * OrientationProvider callers get the same orientation flow.
     */
    override fun observeOrientation(): Flow<TradingViewScreenOrientation> = orientation

    /**
     * Releasing is just stop, so no separate stop call is needed.
     */
    override fun release() = stop()
}
