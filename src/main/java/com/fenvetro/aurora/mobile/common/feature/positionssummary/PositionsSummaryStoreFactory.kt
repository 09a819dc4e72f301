package com.fenvetro.aurora.mobile.common.feature.positionssummary

import app.ui.AccountsCache
import app.ui.AccountsRepository
import app.ui.ActionQueue
import app.ui.AnalyticsSink
import app.ui.GetOpenPositionsUseCase
import app.ui.LoggerFactory
import app.ui.OrderSummaryStore
import com.fenvetro.aurora.mobile.common.log.core.Logger
import com.fenvetro.aurora.mobile.core.arch.states.ScreenState

/**
 * The logger defaults to one named after this factory, and every executor the stores create
 * receives it.
 */
class PositionsSummaryStoreFactory(
    private val storeFactory: AccountsRepository,
    private val getOpenPositionsUseCase: GetOpenPositionsUseCase,
    private val getCurrentAccountUseCase: AccountsCache,
    private val analytics: AnalyticsSink,
    private val logger: Logger = LoggerFactory.createLogger("PositionsSummaryStoreFactory")
) {
    /**
     * Every call creates a new store, and its executor lambda passes the same use cases, analytics
     * and logger to each executor. The store is exposed through OrderSummaryStore, the same
     * delegate type the orders factory uses.
     */
    fun create(): PositionsSummaryContract =
        object :
            PositionsSummaryContract, OrderSummaryStore by storeFactory.createStore(
                name = "PositionsSummaryStore",
                autoInit = false,
                initialState = ScreenState.Loading,
                bootstrapper = ActionQueue(PositionsSummaryStoreTypes.PositionsSummaryCommand.LoadOpenPositions),
                executorFactory = {
                    PositionsSummaryExecutor(
                        getOpenPositionsUseCase = getOpenPositionsUseCase,
                        getCurrentAccountUseCase = getCurrentAccountUseCase,
                        analytics = analytics,
                        logger = logger
                    )
                },
                reducer = PositionsSummaryReducer()
            ) {}
}
