/*
 * Holds one chart bar: a Long time plus high, low, open, close and volume as DecimalValue, each
 * encoded by DecimalSerializer, under a fixed serial name rather than the class name.
 */
package app.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.fenvetro.aurora.mobile.common.tradingview.AdvancedChartBar")
data class AdvancedChartBar (
    val time: Long,
    @Serializable(with = DecimalSerializer::class)
    val high: DecimalValue,
    @Serializable(with = DecimalSerializer::class)
    val low: DecimalValue,
    @Serializable(with = DecimalSerializer::class)
    val open: DecimalValue,
    @Serializable(with = DecimalSerializer::class)
    val close: DecimalValue,
    @Serializable(with = DecimalSerializer::class)
    val volume: DecimalValue
)
