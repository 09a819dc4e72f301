package com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base

import app.ui.DescriptionFormatter
import app.ui.OrderListItemContent
import app.ui.TitleFormatter

/** How an order row's second line reads. */
object OrderDescriptionFormatters {
    /** Type, price and time in force: "Limit 1.2345 GTC". */
    val SHORT = DescriptionFormatter { item: OrderListItemContent ->
        listOf(item.type.label, item.price, item.expiration.label).filter { it.isNotEmpty() }.joinToString(" ")
    }
}

/** How an order row's first line reads. */
object OrderTitleFormatters {
    /** In an instrument's aggregated list the instrument is known: the row's own title only. */
    val AGGREGATED = TitleFormatter { item: OrderListItemContent -> item.formattedQty }
}
