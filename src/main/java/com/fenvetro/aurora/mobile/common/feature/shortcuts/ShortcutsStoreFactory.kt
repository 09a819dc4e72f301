/*
 * Builds the shortcuts store from MVIKotlin parts: it starts in Loading, creates a
 * ShortcutsExecutor and a ShortcutsReducer, and delegates the Store interface to the result.
 * Because autoInit is false, the caller must call init() before the bootstrapper sends
 * Refresh(force) and loading begins.
 */
package com.fenvetro.aurora.mobile.common.feature.shortcuts

import app.ui.AnalyticsSink
import app.ui.GetShortcutItemsUseCase
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.fenvetro.aurora.mobile.core.arch.states.ScreenState

class ShortcutsStoreFactory(
    private val storeFactory: StoreFactory,
    private val getShortcutItemsUseCase: GetShortcutItemsUseCase,
    private val analytics: AnalyticsSink
) {

    fun create(force: Boolean): ShortcutsContract {
        // The anonymous object takes on the ShortcutsContract type while every Store member
        // forwards to the created store.
        return object : ShortcutsContract, Store<ShortcutsContract.Intent, ScreenState, ShortcutsContract.Effect> by storeFactory.create(
            name = "ShortcutsStore",
            autoInit = false,
            initialState = ScreenState.Loading,
            bootstrapper = SimpleBootstrapper(
                ShortcutsAction.Refresh(force)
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
