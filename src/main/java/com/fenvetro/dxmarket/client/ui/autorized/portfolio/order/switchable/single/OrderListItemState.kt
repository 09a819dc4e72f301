/*
 * Rows of an order list keyed by a string: a node id for a single order, the group id for an OCO
 * pair.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.single

import app.ui.OrderListItemContent

/** A row of an order list: a single order, or the two orders of an OCO group. */
sealed class OrderListItemState {
    abstract val key: String

    /**
     * id() and key always return the same string.
     */
    fun id(): String = key

    data class Single(val nodeId: String, val content: OrderListItemContent) : OrderListItemState() {
        override val key: String get() = nodeId

        fun item(): OrderListItemContent = content
    }

    data class OCO(val groupId: String, val first: OrderListItemContent, val second: OrderListItemContent) : OrderListItemState() {
        /**
         * Both orders of the pair share the one group key.
         */
        override val key: String get() = groupId
    }
}
