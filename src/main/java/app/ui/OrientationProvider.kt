/*
 * Gives the orientation as a Flow, so readers collect it rather than query one current value.
 */
package app.ui

import com.fenvetro.aurora.mobile.android.presentation.tradingview.TradingViewScreenOrientation
import kotlinx.coroutines.flow.Flow

/** A source of how the device is held, as the trading view screen's state handler reads it. */
interface OrientationProvider {
    fun observeOrientation(): Flow<TradingViewScreenOrientation>
}
