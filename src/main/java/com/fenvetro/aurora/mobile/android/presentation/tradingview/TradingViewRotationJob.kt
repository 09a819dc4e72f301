package com.fenvetro.aurora.mobile.android.presentation.tradingview

import android.content.Context
import app.ui.OrientationProvider
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Subscribes to orientation changes and forwards them into [RotationSettingCollector].
 *
 * @property orientationProvider Optional [OrientationProvider].
 * @property handler Shared [TradingViewScreenStateHandler].
 * @property context Android context required for system settings access.
 */
internal class TradingViewRotationJob(
    private val orientationProvider: OrientationProvider?,
    private val handler: TradingViewScreenStateHandler,
    private val context: Context,
) {
    /** Collects orientation updates and refreshes the auto-rotate setting on each of them. */
    suspend fun invoke() {
        // With a null provider nothing is collected and invoke returns at once. Otherwise it
        // suspends for as long as the flow keeps emitting.
        orientationProvider
            ?.observeOrientation()
            ?.distinctUntilChanged()
            ?.collect(RotationSettingCollector(handler, context))
    }
}
