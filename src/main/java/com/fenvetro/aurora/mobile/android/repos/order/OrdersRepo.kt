/*
 * Turns the server's order feeds into the app's order models: the working orders as groups, one
 * order by id, and the orders per account and instrument, each again on every feed update. Both
 * list methods go through the private grouping, which pairs orders that share a non-empty group id
 * into an OCO group and leaves every other order on its own. The orders list is sorted by each
 * group's newest creation time, and the aggregated list by symbol. Cancelling is one suspending
 * call that sends only the order's account key and id.
 */
package com.fenvetro.aurora.mobile.android.repos.order

import app.ui.AggregatedOrderData
import app.ui.OrderMapper
import app.ui.OrdersApi
import app.ui.callResult
import app.ui.toTypedKey
import com.fenvetro.aurora.mobile.android.repos.order.model.OcoGroupData
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderGroupData
import com.fenvetro.aurora.mobile.android.repos.order.model.SingleOrderData
import com.fenvetro.aurora.mobile.pipes.coroutines.toFlow
import com.fenvetro.mobile.dxplatform.api.order.OrderTO
import com.fenvetro.mobile.dxplatform.api.editor.OrderCancelRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * Holds no state of its own: each method builds its flow afresh from the api on every call.
 */
class OrdersRepo(private val ordersApi: OrdersApi) {

    /** The order with this id, again on each change of it; nothing is emitted while the orders feed lacks it. */
    fun order(orderId: String): Flow<OrderData> = ordersApi.orders()
        .toFlow()
        .mapNotNull { response -> response.orders.firstOrNull { it.orderId == orderId }?.let(OrderMapper::toOrderData) }
        .distinctUntilChanged()

    /** The working orders, an OCO pair as one group, newest first. */
    fun orders(): Flow<List<OrderGroupData>> = ordersApi.orders()
        .toFlow()
        .map { response -> groups(response.orders).sortedByDescending { group -> group.orders.maxOf { it.createdTime } } }

    /** The orders per account and instrument, ascending by symbol. */
    fun aggregatedOrders(): Flow<List<AggregatedOrderData>> = ordersApi.aggregatedOrders()
        .toFlow()
        .map { response ->
            response.aggregatedOrders
                .map { AggregatedOrderData(it.instrument.symbol, it.instrument.description, it.accountKey.accountCode, groups(it.orders)) }
                .sortedBy { it.symbol }
        }

    /** Cancels the order; the server cancels the rest of its OCO group with it. */
    suspend fun cancel(order: OrderData) {
        // Only the account key and the order id reach the server; the rest of the OrderData is not
        // sent.
        ordersApi.cancel().callResult(OrderCancelRequest(order.accountKey.toTypedKey(), order.orderId))
    }

    // Orders sharing a group id form an OCO group; any other order stands alone.
    private fun groups(orders: List<OrderTO>): List<OrderGroupData> = orders
        .groupBy { it.orderGroupId.takeUnless(String?::isNullOrEmpty) ?: it.orderId }
        .map { (groupId, group) ->
            val data = group.map(OrderMapper::toOrderData)
            // An order with an empty or null group id is keyed by its own id and so forms a group
            // of one. Example: orders A and B with group id g and order C without one give
            // OcoGroupData(A, B, g), in feed order, and SingleOrderData(C).
            if (data.size == 2) OcoGroupData(data[0], data[1], groupId) else SingleOrderData(data.single())
        }
}
