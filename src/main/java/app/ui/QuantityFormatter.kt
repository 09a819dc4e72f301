/*
 * Every formatter turns a Long quantity into a BigDecimal through Decimal.toBigDecimal, drops its
 * sign and prints it through plain; formatQuantity ignores its currency and instrument arguments.
 */
package app.ui

import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO
import com.fenvetro.pipestone.common.api.Decimal
import java.math.BigDecimal

/** The amount texts of the older detail cards: an order's or position's quantity, its size in the account currency, a spread bet's stake. */
object QuantityFormatter {
    /** The quantity without its sign (the side is shown apart), in lots of the instrument. */
    @JvmStatic
    fun formatQuantity(quantity: Long, currencyCode: String, instrument: InstrumentTO): String =
        plain(Decimal.toBigDecimal(quantity).abs())

    /** The quantity times the instrument's lot size, with the account's currency. */
    @JvmStatic
    fun formatSize(quantity: Long, currencyCode: String, instrument: InstrumentTO): String {
        // A lot size of 0 or less counts as 1, so the size is then the bare quantity; if the
        // quantity decodes to -2.5 and the lot size is 100, the text is 250 EUR.
        val lot = if (instrument.lotSize > 0) BigDecimal.valueOf(instrument.lotSize) else BigDecimal.ONE
        return plain(Decimal.toBigDecimal(quantity).abs().multiply(lot)) + " " + currencyCode
    }

    /** A spread bet's stake per point, without its sign. */
    @JvmStatic
    fun formatSpreadBetQuantity(quantity: Long): String = plain(Decimal.toBigDecimal(quantity).abs())

    /**
     * stripTrailingZeros alone can give 1E+2 for 100; toPlainString prints 100 instead.
     */
    private fun plain(value: BigDecimal) = value.stripTrailingZeros().toPlainString()
}
