package com.fenvetro.aurora.mobile.common.feature.shortcuts

import app.ui.AccountsRepository
import app.ui.ActionQueue
import app.ui.AnalyticsSink
import app.GetShortcutItemsUseCase
import app.ui.OrderSummaryStore
import com.fenvetro.aurora.mobile.core.arch.states.ScreenState

class ShortcutsStoreFactory(
    private val storeFactory: AccountsRepository,
    private val getShortcutItemsUseCase: GetShortcutItemsUseCase,
    private val analytics: AnalyticsSink
) {

    fun create(force: Boolean): ShortcutsContract {
        // The bootstrapper queues a single Refresh carrying the caller's force flag, so the first
        // load honours it. The state stays Loading until items arrive.
        return object : ShortcutsContract, OrderSummaryStore<ShortcutsContract.Intent2, ScreenState<ShortcutsContract.State2>, ShortcutsContract.Effect> by storeFactory.create(
            name = "ShortcutsStore",
            autoInit = false,
            initialState = ScreenState.Loading,
            bootstrapper = ActionQueue(
                action = ShortcutsAction.Refresh(force)
            ),
            executorFactory = {
                ShortcutsExecutor(
                    getShortcutItemsUseCase = getShortcutItemsUseCase,
                    analytics = analytics
                )
            },
            reducer = ShortcutsReducer()
        ) {}
    }
}
