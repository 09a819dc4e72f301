/*
 * Writes a series format under the charting library's lowercase names, "price" or "volume".
 */
package com.fenvetro.aurora.mobile.common.tradingview

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How the charting library formats a symbol's series. */
@Serializable
enum class SeriesFormat {
    @SerialName("price")
    PRICE,

    @SerialName("volume")
    VOLUME,
}
