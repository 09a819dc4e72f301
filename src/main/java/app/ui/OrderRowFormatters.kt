/*
 * The two formatter interfaces read OrderListItemContent; OrderTitleFormatter builds a title from
 * plain values instead.
 */
package app.ui

/** Formats an order row's second line. */
fun interface DescriptionFormatter {
    fun format(item: OrderListItemContent): String
}

/** Formats an order row's first line. */
fun interface TitleFormatter {
    fun format(item: OrderListItemContent): String
}

/** An order row's title: its side, and the instrument's currency where it isn't the account's. */
object OrderTitleFormatter {
    fun format(side: Int, accountCurrency: String, instrumentCurrency: String): String {
        // Only a negative side sells; zero and positive both give Buy.
        val sideText = if (side < 0) "Sell" else "Buy"
        // Side -1 with a USD account and a EUR instrument gives "Sell (EUR)".
        return if (instrumentCurrency.isEmpty() || instrumentCurrency == accountCurrency) sideText else "$sideText ($instrumentCurrency)"
    }
}
