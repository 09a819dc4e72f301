/*
 * Serializes each subsession id under the charting library's lowercase name; for example,
 * PREMARKET is written as "premarket".
 */
package com.fenvetro.aurora.mobile.common.tradingview

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The id of a trading subsession in the charting library's symbol info. */
@Serializable
enum class LibrarySessionId {
    @SerialName("regular")
    REGULAR,

    @SerialName("extended")
    EXTENDED,

    @SerialName("premarket")
    PREMARKET,

    @SerialName("postmarket")
    POSTMARKET,
}
