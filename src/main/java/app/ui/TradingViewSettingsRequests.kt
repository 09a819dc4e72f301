package app.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The page stores one chart setting. */
@Serializable
@SerialName("com.fenvetro.aurora.mobile.common.tradingview.requests.SetSettingsValueRequest")
data class SettingsValueChange(val key: String, val value: String)

/** The page removes one chart setting. */
@Serializable
@SerialName("com.fenvetro.aurora.mobile.common.tradingview.requests.RemoveSettingsValueRequest")
data class RemoveSettingsValueRequest(val key: String)

/** The page asks for a symbol's description. */
@Serializable
@SerialName("com.fenvetro.aurora.mobile.common.tradingview.requests.ResolveSymbolRequest")
data class ResolveSymbolRequest(val symbol: String)
