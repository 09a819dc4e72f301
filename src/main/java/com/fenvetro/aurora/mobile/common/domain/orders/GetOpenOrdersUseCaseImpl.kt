package com.fenvetro.aurora.mobile.common.domain.orders

import app.ui.GetOpenOrdersUseCase
import app.ui.OrdersRepo as OrdersRepository
import com.fenvetro.aurora.mobile.model.order.Order
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/** The orders that are still working: those of the orders feed that are not closed. */
internal class GetOpenOrdersUseCaseImpl(
    private val ordersRepo: OrdersRepository,
    private val io: CoroutineDispatcher,
) : GetOpenOrdersUseCase {
    override operator fun invoke(): Flow<List<Order>> =
        ordersRepo.orders().map { orders -> orders.filterNot { it.isClosed } }.flowOn(io)
}
