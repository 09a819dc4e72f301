/*
 * Emits whole List<Order> values through a Flow, not single orders.
 */
package app.ui

import com.fenvetro.aurora.mobile.model.order.Order
import kotlinx.coroutines.flow.Flow

/** The current account's orders, as the server's orders feed sends them. */
interface OrdersRepo {
    fun orders(): Flow<List<Order>>
}
