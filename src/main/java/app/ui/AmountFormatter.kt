/*
 * Builds the display string by decoding the long with fromLong, rendering it with toDisplayString,
 * then wrapping it in the prefix and suffix.
 */
package app.ui

import android.content.Context

object AmountFormatter {
    /** A packed money amount as the app writes decimals, between [prefix] and [suffix]. */
    @JvmStatic
    fun format(context: Context?, value: Long, prefix: String, suffix: String): String =
        prefix + DecimalExtensionsKt.toDisplayString(DecimalExtensionsKt.fromLong(value)) + suffix
}
