package app.ui

/** Formats an order row's second line. */
fun interface DescriptionFormatter {
    fun format(item: OrderListItemContent): String
}

/** Formats an order row's first line. */
fun interface TitleFormatter {
    fun format(item: OrderListItemContent): String
}
