/*
 * A kotlinx-serializable message holding one Resolution, encoded by ResolutionSerializer, under a
 * fixed serial name that does not depend on this class's package.
 */
package app.ui

import com.fenvetro.aurora.mobile.common.tradingview.Resolution
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.fenvetro.aurora.mobile.common.tradingview.requests.ResolutionChangeRequest")
data class ResolutionChangeRequest(
    @Serializable(with = ResolutionSerializer::class) val resolution: Resolution,
)
