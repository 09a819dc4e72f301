/*
 * Declares how the open orders list gets its rows: a use case emits, as a Flow, lists whose items
 * are either one order or a pair of linked orders.
 */
package app

import com.fenvetro.aurora.mobile.model.order.Order
import kotlinx.coroutines.flow.Flow

/** The open orders as the list shows them: single orders first, then linked pairs. */
interface GetOpenOrderGroupsUseCase {
    operator fun invoke(): Flow<List<OrderItem>>
}

/** One row of the open orders: a single order or a pair of linked orders. */
sealed interface OrderItem

/** An order shown on its own. */
data class SingleOrderItem(val order: Order) : OrderItem

/** Two linked orders of one group, the earlier one first. */
data class OrderPair(val first: Order, val second: Order) : OrderItem
