/*
 * Offers only UTC, serialized as the tz name "Etc/UTC" that the charting library reads.
 */
package com.fenvetro.aurora.mobile.common.tradingview

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The time zone in which the charting library reads a symbol's sessions. */
@Serializable
enum class Timezone {
    @SerialName("Etc/UTC")
    UTC,
}
