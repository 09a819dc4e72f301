/*
 * Enum toString gives the constant name, which TradingViewParameters joins into disabledFeatures.
 */
package com.fenvetro.aurora.mobile.common.tradingview

/** Chart features that the page can be told to turn off. */
enum class TradingViewFeature {
    PositionIndicators,
}
