/*
 * Plot-set choice; each constant serializes as its lowercase SerialName, not its constant name.
 */
package com.fenvetro.aurora.mobile.common.tradingview

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class VisiblePlotsSet {
    @SerialName("ohlcv")
    OHLCV,

    @SerialName("ohlc")
    OHLC,

    @SerialName("c")
    C,
}
