package com.fenvetro.aurora.mobile.android.repos.order.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class OcoGroupData(
    val order1: OrderData,
    val order2: OrderData,
    /** The group id that the server gives both orders. */
    val orderGroupId: String
) : OrderGroupData {

    /**
     * Always two orders, order1 first; a new list on every access.
     */
    override val orders: List<OrderData>
        get() = listOf(order1, order2)
}
