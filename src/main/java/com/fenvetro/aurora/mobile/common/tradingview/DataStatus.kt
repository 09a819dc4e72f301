/*
 * Maps each data status to the lowercase name that the charting library's JSON uses, so
 * serializing writes those names instead of the constant names.
 */
package com.fenvetro.aurora.mobile.common.tradingview

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Whether a symbol's data streams, as the charting library's symbol info says it. */
@Serializable
enum class DataStatus {
    @SerialName("streaming")
    STREAMING,

    @SerialName("endofday")
    END_OF_DAY,

    @SerialName("delayed_streaming")
    DELAYED_STREAMING,
}
