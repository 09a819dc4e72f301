/*
 * Builds the orders summary store from the MVIKotlin StoreFactory, wired to OrdersSummaryExecutor
 * and OrdersSummaryReducer, and exposes it as OrdersSummaryContract by delegation. The store
 * starts in Loading. On init the bootstrapper dispatches LoadOrders, and each executor result then
 * passes through the reducer.
 */
package com.fenvetro.aurora.mobile.common.feature.orderssummary

import app.ui.AccountsCache
import app.ui.AnalyticsSink
import app.ui.GetOpenOrdersUseCase
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.fenvetro.aurora.mobile.core.arch.states.ScreenState

class OrdersSummaryStoreFactory(
    private val storeFactory: StoreFactory,
    private val getOpenOrdersUseCase: GetOpenOrdersUseCase,
    private val getCurrentAccountUseCase: AccountsCache,
    private val analytics: AnalyticsSink
) {
    fun create(): OrdersSummaryContract =
        object : OrdersSummaryContract, Store<OrdersSummaryContract.OrdersSummaryEvent, ScreenState, OrdersSummaryContract.OrdersSummaryEffect> by storeFactory.create(
                name = "OrdersSummaryStore",
                autoInit = false,
                initialState = ScreenState.Loading,
                bootstrapper = SimpleBootstrapper(OrdersSummaryAction.LoadOrders.INSTANCE),
                executorFactory = { OrdersSummaryExecutor(getOpenOrders = getOpenOrdersUseCase, getCurrentAccount = getCurrentAccountUseCase, analytics = analytics) },
                reducer = OrdersSummaryReducer()
            ) {}
}
