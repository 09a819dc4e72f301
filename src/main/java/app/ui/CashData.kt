/*
 * Models an instrument's trading terms as a sealed interface with two data classes, one without
 * tiers and one carrying margin tiers. Both share the same header and size fields, so the widget
 * can read them without knowing the subtype. The margin tier and tier item types hold the tiered
 * instrument's rows, first as numbers and then as display text.
 */
package app.ui

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal

/**
 * An instrument's trading terms as the instrument details widget shows them (its exchange calls them CashData): its
 * name, type and category, trade sizes and step, and for a tiered instrument its margin tiers.
 */
sealed interface CashData {
    val title: String
    val type: String
    val category: String
    val description: String
    val isSingleTier: Boolean
    /**
     * The amount is kept as ready text, while the size limits and step stay as decimals.
     */
    val amount: String
    val minimum: ClientDecimal
    val upper: ClientDecimal
    val maximum: ClientDecimal
    val step: ClientDecimal
}

/**
 * The form for an instrument without a margin tier list.
 */
data class SimpleInstrumentDetails(
    override val title: String,
    override val type: String,
    override val category: String,
    override val description: String,
    override val isSingleTier: Boolean,
    override val amount: String,
    override val minimum: ClientDecimal,
    override val upper: ClientDecimal,
    override val maximum: ClientDecimal,
    override val step: ClientDecimal,
) : CashData

/**
 * The same terms plus the margin tier list; isSingleTier is a separate flag and is not derived
 * from the subtype or from the tier count.
 */
data class TieredInstrumentDetails(
    override val title: String,
    override val type: String,
    override val category: String,
    override val description: String,
    override val isSingleTier: Boolean,
    override val amount: String,
    override val minimum: ClientDecimal,
    override val upper: ClientDecimal,
    override val maximum: ClientDecimal,
    override val step: ClientDecimal,
    val tiers: List<MarginTier>,
) : CashData

/** A margin tier: the margin [amount] that applies to positions up to [level]. */
data class MarginTier(val level: Double, val amount: ClientDecimal)

/** A margin tier's row in the widget's list: its size range and its margin. */
data class TierItem(val label: String, val amount: ClientDecimal)
