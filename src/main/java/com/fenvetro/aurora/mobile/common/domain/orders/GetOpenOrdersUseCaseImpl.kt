/*
 * Joins the orders feed with the current account. Each new orders list or account recomputes the
 * filtered list, and the upstream runs on the io dispatcher.
 */
package com.fenvetro.aurora.mobile.common.domain.orders

import app.ui.AccountsCache
import app.ui.GetOpenOrdersUseCase
import app.ui.OrdersRepo as OrdersRepository
import com.fenvetro.aurora.mobile.model.order.Order
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

/** The current account's orders that are still working: those of the orders feed that are its own and not closed. */
internal class GetOpenOrdersUseCaseImpl(
    private val ordersRepo: OrdersRepository,
    private val getCurrentAccount: AccountsCache,
    private val io: CoroutineDispatcher,
) : GetOpenOrdersUseCase {
    /**
     * combine emits only after both flows have emitted once. An account switch refilters the last
     * orders list, so closed orders and orders of any other account id drop out.
     */
    override operator fun invoke(): Flow<List<Order>> =
        combine(ordersRepo.orders(), getCurrentAccount()) { orders, account ->
            orders.filter { !it.isClosed && it.accountId == account.id }
        }.flowOn(io)
}
