/*
 * Lists the ways the device can be held that the trading view tells apart, plus UNSPECIFIED, so
 * screens can react to rotation.
 */
package com.fenvetro.aurora.mobile.android.presentation.tradingview

/** How the device is held, as the rotation sensor reports it; UNSPECIFIED until it reports. */
enum class TradingViewScreenOrientation {
    UNSPECIFIED,
    PORTRAIT_UPRIGHT,
    PORTRAIT_UPSIDE_DOWN,
    LANDSCAPE_LEFT_TILT,
    LANDSCAPE_RIGHT_TILT,
}
