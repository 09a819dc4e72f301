/*
 * Turns a position's signed quantity and packed prices into Android text. SideStrings picks a
 * string or colour resource by comparing the quantity with Decimal.compose(0L, 0). colored adds a
 * foreground span to text already in a builder. format scales a packed decimal to a plain string
 * and splits its digits into the three lengths that a PipsText takes.
 */
package shared

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobile.dx.library.pipstextview.PipsText
import com.fenvetro.pipestone.common.api.Decimal
import java.math.RoundingMode

/** The side of a signed quantity as the app writes it (a quantity below zero is a sell), and its colour. */
object SideStrings {
    /**
     * A null context has no resources to read, so the side is an empty string; sideColor below
     * likewise falls back to 0.
     */
    fun getSideString(context: Context?, quantity: Long): String =
        context?.getString(if (Decimal.compare(quantity, Decimal.compose(0L, 0)) < 0) R.string.sell else R.string.buy) ?: ""

    @ColorInt
    fun sideColor(context: Context?, quantity: Long): Int = context?.let {
        ContextCompat.getColor(it, if (Decimal.compare(quantity, Decimal.compose(0L, 0)) < 0) R.color.negativeColor else R.color.positiveColor)
    } ?: 0
}

/** Colours the last occurrence of [text] in the builder. */
fun SpannableStringBuilder.colored(text: CharSequence, @ColorInt color: Int): SpannableStringBuilder {
    // lastIndexOf means a text that appears twice only gets its later copy coloured, and text that
    // is not in the builder leaves it without a span; returning this lets calls chain.
    val start = lastIndexOf(text.toString())
    if (start >= 0) setSpan(ForegroundColorSpan(color), start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * A packed price with [precision] decimals as pips text: its last two digits are the pips, a third decimal place is a
 * fractional pip; "-" when it is not a number.
 */
fun Long.format(precision: Int, style: PipsText.PipsTextStyle): PipsText {
    if (Decimal.isNaN(this) || Decimal.isInfinite(this)) return PipsText("-", 1, 0, 0, style)
    val text = Decimal.toBigDecimal(this).setScale(maxOf(precision, 0), RoundingMode.HALF_UP).toPlainString()
    val floating = if (precision >= 3) 1 else 0
    // Example: precision 5 and 1.08512 give "1.08512", floating 1 and pip 2, so the lengths are 4,
    // 2 and 1: "1.08", pips "51", fractional "2". Precision 2 and 12.3 give "12.30", split 3, 2
    // and 0. A negative precision is scaled as 0. The three lengths always add up to the text's
    // length.
    val pip = minOf(2, text.length - floating)
    return PipsText(text, text.length - pip - floating, pip, floating, style)
}
