package com.fenvetro.aurora.mobile.android.repos.order

import app.ui.OrderMapper
import app.ui.OrdersApi
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData
import com.fenvetro.aurora.mobile.pipes.coroutines.toFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull

class OrdersRepo(private val ordersApi: OrdersApi) {

    /** The order with this id, again on each change of it; nothing is emitted while the orders feed lacks it. */
    fun order(orderId: String): Flow<OrderData> = ordersApi.orders()
        .toFlow()
        .mapNotNull { response -> response.orders.firstOrNull { it.orderId == orderId }?.let(OrderMapper::toOrderData) }
        .distinctUntilChanged()
}
