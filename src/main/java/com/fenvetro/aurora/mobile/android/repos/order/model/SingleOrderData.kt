/*
 * Wraps one order as a Parcelable group whose orders list holds only it.
 */
package com.fenvetro.aurora.mobile.android.repos.order.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class SingleOrderData(
    val order: OrderData
) : OrderGroupData {

    override val orders: List<OrderData>
        get() = listOf(order)
}
