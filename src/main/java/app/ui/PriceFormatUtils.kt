/*
 * Formats DecimalNumber prices with the locale's separators, showing exactly as many fraction
 * digits as the value's scale. It also maps a digit offset, counted from the decimal separator, to
 * a character index in the formatted text. getCharIndexFromDigitIndex gets the separator from
 * priceDecimalSeparator, then walkToDigitIndex steps over the text counting only digits. Any other
 * ClientDecimal kind gives null.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.intl.Locale
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

@Composable
fun ClientDecimal.formatPriceOrNull(
    locale: Locale = Locale.current,
): String? = when (this) {
    is DecimalNumber -> {
        val decimal = this.value
        val javaLocale = java.util.Locale.forLanguageTag(locale.toLanguageTag())
        (NumberFormat.getInstance(javaLocale) as DecimalFormat).apply {
            // Pinning both bounds to the scale keeps trailing zeros: 1.50 (scale 2) prints "1.50",
            // not "1.5".
            minimumFractionDigits = decimal.scale()
            maximumFractionDigits = decimal.scale()
        }.format(decimal)
    }

    else -> null
}

@Composable
fun ClientDecimal.priceDecimalSeparator(
    locale: Locale = Locale.current,
): Char? = when (this) {
    is DecimalNumber -> {
        val decimal = this.value
        val javaLocale = java.util.Locale.forLanguageTag(locale.toLanguageTag())
        // The separator depends only on the locale.
        DecimalFormatSymbols.getInstance(javaLocale).decimalSeparator
    }

    else -> null
}

@Composable
fun String.getCharIndexFromDigitIndex(
    digitIndex: Int,
    price: ClientDecimal,
): Int? {
    val decimalChar = price.priceDecimalSeparator() ?: return null
    // indexOf returns -1 when the separator is absent, so the +1 turns that case into 0. In
    // "1,234.56" the separator sits at 5, so the walk starts at 6.
    val decimalIndex = indexOf(decimalChar) + 1
    // No separator in the string: point at the last character
    if (decimalIndex == 0) {
        return length - 1
    }

    // In "1,234.56": digitIndex 0 gives 6, 1 gives 7, -1 skips '.' and gives 4, and -4 also skips
    // ',' to reach 0.
    return walkToDigitIndex(this, digitIndex, decimalIndex)
}

// Steps from start in the direction of target, counting only digits; null if the string ends first
@Composable
private fun walkToDigitIndex(formatted: String, target: Int, start: Int): Int? {
    var targetIndex = start
    var count = 0

    // A target of 0 runs no loop and returns start unchanged.
    if (target > 0) {
        while (count < target) {
            targetIndex++
            val char = formatted.getOrNull(targetIndex) ?: return null
            if (char.isDigit()) {
                count++
            }
        }
    } else {
        while (count > target) {
            targetIndex--
            val char = formatted.getOrNull(targetIndex) ?: return null
            if (char.isDigit()) {
                count--
            }
        }
    }
    return targetIndex
}
