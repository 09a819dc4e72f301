/*
 * Holds one instrument's net orders content; the count arrives already formatted as text.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.netOrders

import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.single.OrderListItemState

/** What the net orders widget shows: the instrument's order count and rows; an instrument without orders is a placeholder. */
data class NetOrdersItem(
    val instrumentCode: String,
    val itemsCount: String,
    val title: String,
    val items: List<OrderListItemState>,
) {
    /**
     * This is computed on each read, so a copy given rows is no longer a placeholder.
     */
    val isPlaceholder: Boolean get() = items.isEmpty()
}
