/*
 * Turns each emission of the repository's orders into display items, running the mapping and
 * upstream on io. A non-null groupId held by exactly two orders forms a pair: with neither closed
 * it becomes an OrderPair, with one closed the open one is shown singly with linkedOrderId
 * cleared. Other group sizes are dropped, ungrouped orders appear singly, and closed orders are
 * left out.
 */
package com.fenvetro.aurora.mobile.common.domain.orders

import app.GetOpenOrderGroupsUseCase
import app.OrderItem
import app.OrderPair
import app.ui.OrdersRepo as OrdersRepository
import app.SingleOrderItem
import com.fenvetro.aurora.mobile.model.order.Order
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class GetOpenOrderGroupsUseCaseImpl(
    private val ordersRepo: OrdersRepository,
    private val io: CoroutineDispatcher
) : GetOpenOrderGroupsUseCase {
    override operator fun invoke(): Flow<List<OrderItem>> {
        return ordersRepo.orders()
            .map { orders ->
                val groups = orders.groupBy { it.groupId }
                // grouped pairs that have at least one order that is not closed
                val openPairs = groups
                    .filter { it.key != null && it.value.size == 2 && !it.value.all { it.isClosed } }
                // pairs without any closed order, each sorted by time
                val activePairs = openPairs
                    .filter { it.value.none { it.isClosed } }
                    .map { entry -> entry.value.sortedBy { it.time } }
                // orders of the remaining pairs are shown on their own, without the link
                val openPairsAsList = openPairs
                    .flatMap { it.value }
                    .subtract(activePairs.flatten().toSet())
                    .map { it.copy(linkedOrderId = null) }
                // Indexing relies on each active pair having exactly two orders, the earlier by
                // time first.
                val pairOfOrders = activePairs
                    .map { OrderPair(it[0], it[1]) }
                // Example: pair A with both orders open, pair B with one order closed, and
                // ungrouped X give [X, B's open order, OrderPair(A)].
                groups[null].orEmpty()
                    .plus(openPairsAsList)
                    .filter { !it.isClosed }
                    .map { SingleOrderItem(it) }
                    .plus(pairOfOrders)
            }
            .flowOn(io)
    }
}
