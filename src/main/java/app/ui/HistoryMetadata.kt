package app.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A serializable metadata class containing information about the historical data response.
 */
@Serializable
@SerialName("com.fenvetro.aurora.mobile.common.tradingview.HistoryMetadata")
data class HistoryMetadata(
    val noData: Boolean?,
    val nextTime: Long?
)
