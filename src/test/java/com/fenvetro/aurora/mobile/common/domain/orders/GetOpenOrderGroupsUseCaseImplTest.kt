/*
 * Gives GetOpenOrderGroupsUseCaseImpl an OrdersRepo that emits one fixed list and checks how the
 * orders are grouped. The cases are lone open orders, linked pairs, and a pair where one side has
 * been filled.
 */
package com.fenvetro.aurora.mobile.common.domain.orders

import app.OrderPair
import app.SingleOrderItem
import app.ui.OrdersRepo
import com.fenvetro.aurora.mobile.model.order.Order
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetOpenOrderGroupsUseCaseImplTest {

    /**
     * Grouped orders get "linked" as their last argument and ungrouped ones get null. closed
     * chooses FILLED over WORKING, so status always matches closed.
     */
    private fun order(id: String, group: String?, closed: Boolean = false, time: Long = 0L) =
        Order(id, group, closed, if (closed) Order.Status.FILLED else Order.Status.WORKING, time, group?.let { "linked" })

    @Test
    fun linkedOrdersArePairedUntilOneOfThemCloses() = runBlocking {
        val single = order("a", null)
        val later = order("b1", "g1", time = 2)
        val earlier = order("b2", "g1", time = 1)
        val stillOpen = order("c1", "g2")
        val filled = order("c2", "g2", closed = true)
        val closedSingle = order("d", null, closed = true)
        val repo = object : OrdersRepo {
            override fun orders() = flowOf(listOf(single, later, earlier, stillOpen, filled, closedSingle))
        }

        val items = GetOpenOrderGroupsUseCaseImpl(repo, Dispatchers.Unconfined)().first()

        // Expected: closed orders drop out. The open survivor of g2 becomes a single item with its
        // link cleared. The g1 pair is ordered by time, earlier (1) before later (2), whatever the
        // input order.
        assertEquals(
            listOf(SingleOrderItem(single), SingleOrderItem(stillOpen.copy(linkedOrderId = null)), OrderPair(earlier, later)),
            items,
        )
    }
}
