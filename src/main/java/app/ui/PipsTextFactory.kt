/*
 * Turns texts and prices into PipsText: create marks nothing, while createPipsText splits a price
 * into leading text, pips and a fractional pip.
 */
package app.ui

import com.fenvetro.dxmarket.client.util.PriceType
import com.fenvetro.mobile.dx.library.pipstextview.PipsText
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO
import com.fenvetro.pipestone.common.api.Decimal
import java.math.RoundingMode

/** A text shown in a pips view as it is, with no pip part marked. */
object PipsTextFactory {
    @JvmStatic
    fun create(text: CharSequence): PipsText = PipsText(text, text.length, 0, 0, PipsText.PipsTextStyle.End)
}

/** A quote's bid or ask price as a pips text. */
object PriceFormatter {
    /**
     * ASK takes the ask price and every other type takes the bid; a quote without an instrument
     * formats at precision 0.
     */
    @JvmStatic
    fun formatQuote(quote: QuoteTO, type: PriceType): PipsText =
        createPipsText(if (type == PriceType.ASK) quote.askPrice else quote.bidPrice, quote.instrument?.precision ?: 0, PipsText.PipsTextStyle.End)
}

/**
 * A price at the instrument's precision, its last two whole pips marked, and with an odd precision (3 or 5 places)
 * the last digit as the fractional pip; a price that isn't set gives "-".
 */
fun createPipsText(price: Long, precision: Int, style: PipsText.PipsTextStyle): PipsText {
    if (Decimal.isNaN(price)) return PipsText("-", 1, 0, 0, style)
    val text = Decimal.toBigDecimal(price).setScale(maxOf(precision, 0), RoundingMode.HALF_UP).toPlainString()
    // Only odd precisions above 1 get a fractional pip; precision 1 and negative precisions get
    // none.
    val floating = if (precision % 2 == 1 && precision > 1) 1 else 0
    val pip = minOf(2, text.length - floating)
    // If the price converts to 1.234567 at precision 5, "1.23457" splits into "1.23", pips "45"
    // and fractional "7".
    return PipsText(text, text.length - pip - floating, pip, floating, style)
}
