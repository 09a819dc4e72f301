/*
 * Serializable request holding a from–to range, a resolution and a countBack value, encoded under
 * a fixed serial name.
 */
package app.ui

import com.fenvetro.aurora.mobile.common.tradingview.Resolution
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Resolution goes through ResolutionSerializer instead of a generated serializer.
 */
@Serializable
@SerialName("com.fenvetro.aurora.mobile.common.tradingview.requests.HistoryRequest")
public data class HistoryRequest(
    val from: Long,
    val to: Long,
    @Serializable(with = ResolutionSerializer::class)
    val resolution: Resolution,
    val countBack: Int,
)
