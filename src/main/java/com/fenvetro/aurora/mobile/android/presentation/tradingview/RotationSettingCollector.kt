package com.fenvetro.aurora.mobile.android.presentation.tradingview

import android.content.Context
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects orientation updates and refreshes the auto-rotation setting on each of them.
 *
 * @property handler Screen state handler that stores auto-rotation flags.
 * @property context Android context used to read system settings.
 */
internal class RotationSettingCollector(
    private val handler: TradingViewScreenStateHandler,
    private val context: Context,
) : FlowCollector<TradingViewScreenOrientation> {
    /**
     * Each orientation emission re-reads the system toggle, so a change made while this screen is
     * open is picked up on the next orientation update.
     */
    override suspend fun emit(value: TradingViewScreenOrientation) {
        refreshAutoRotation(value)
    }

    /**
     * Re-reads the system auto-rotation setting.
     *
     * @param orientationSource Orientation that triggered the refresh; not used.
     */
    private fun refreshAutoRotation(orientationSource: TradingViewScreenOrientation): Unit =
        handler.updateAutoRotateSetting(context)
}
