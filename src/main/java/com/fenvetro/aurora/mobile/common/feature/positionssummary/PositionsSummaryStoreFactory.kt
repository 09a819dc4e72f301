/*
 * Builds the positions summary store from the MVIKotlin StoreFactory and exposes it as
 * PositionsSummaryContract through delegation. The store is wired to PositionsSummaryExecutor,
 * which gets the use cases, analytics and logger, and to PositionsSummaryReducer. It starts in
 * Loading, the bootstrapper sends LoadOpenPositions on init, and each executor message is reduced
 * into new state.
 */
package com.fenvetro.aurora.mobile.common.feature.positionssummary

import app.ui.AccountsCache
import app.ui.AnalyticsSink
import app.ui.GetOpenPositionsUseCase
import app.ui.LoggerFactory
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.fenvetro.aurora.mobile.common.log.core.Logger
import com.fenvetro.aurora.mobile.core.arch.states.ScreenState

class PositionsSummaryStoreFactory(
    private val storeFactory: StoreFactory,
    private val getOpenPositionsUseCase: GetOpenPositionsUseCase,
    private val getCurrentAccountUseCase: AccountsCache,
    private val analytics: AnalyticsSink,
    private val logger: Logger = LoggerFactory.createLogger("PositionsSummaryStoreFactory")
) {
    fun create(): PositionsSummaryContract =
        object :
            PositionsSummaryContract, Store<PositionsSummaryContract.Intent, ScreenState, PositionsSummaryContract.Effect> by storeFactory.create(
                name = "PositionsSummaryStore",
                autoInit = false,
                initialState = ScreenState.Loading,
                bootstrapper = SimpleBootstrapper(PositionsSummaryCommand.LoadOpenPositions.INSTANCE),
                executorFactory = {
                    PositionsSummaryExecutor(
                        getOpenPositions = getOpenPositionsUseCase,
                        getCurrentAccount = getCurrentAccountUseCase,
                        analytics = analytics,
                        logger = logger
                    )
                },
                reducer = PositionsSummaryReducer()
            ) {}
}
