/*
 * Serializable message holding one price; the SerialName string, not the Kotlin class name,
 * identifies it when serialized.
 */
package app.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.fenvetro.aurora.mobile.common.tradingview.requests.HandleNewOrderButtonClickRequest")
data class NewOrderClickRequest(
    val price: Double
)
