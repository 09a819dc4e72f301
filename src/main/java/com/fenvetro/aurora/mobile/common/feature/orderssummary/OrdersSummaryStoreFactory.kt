package com.fenvetro.aurora.mobile.common.feature.orderssummary

import app.ui.AccountsCache
import app.ui.AccountsRepository
import app.ui.ActionQueue
import app.ui.AnalyticsSink
import app.ui.GetOpenOrdersUseCase
import app.ui.OrderSummaryStore
import com.fenvetro.aurora.mobile.core.arch.states.ScreenState

class OrdersSummaryStoreFactory(
    private val storeFactory: AccountsRepository,
    private val getOpenOrdersUseCase: GetOpenOrdersUseCase,
    private val getCurrentAccountUseCase: AccountsCache,
    private val analytics: AnalyticsSink
) {
    /**
     * Each call builds a separate store with its own bootstrapper and reducer. The executor lambda
     * captures the injected use cases and analytics, so every executor it creates shares those
     * same instances.
     */
    fun create(): OrdersSummaryContract =
        object : OrdersSummaryContract, OrderSummaryStore by storeFactory.createStore(
                name = "OrdersSummaryStore",
                autoInit = false,
                initialState = ScreenState.Loading,
                bootstrapper = ActionQueue(OrdersSummaryStoreTypes.OrdersSummaryCommand.LoadOrders),
                executorFactory = { OrdersSummaryExecutor(getOpenOrdersUseCase = getOpenOrdersUseCase, getCurrentAccountUseCase = getCurrentAccountUseCase, analytics = analytics) },
                reducer = OrdersSummaryReducer()
            ) {}
}
