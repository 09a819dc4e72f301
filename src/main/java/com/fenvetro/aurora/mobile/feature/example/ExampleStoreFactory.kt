/*
 * Creates the example feature's store: createStore has storeFactory build a store named
 * ExampleStore, starting in ScreenState.Loading, and wraps it as an ExampleContract backed by that
 * one instance.
 */
package com.fenvetro.aurora.mobile.feature.example

import app.ui.AccountsRepository
import app.ui.OrderSummaryStore
import shared.ManyExamplesUseCase
import shared.SingleExampleUseCase
import com.fenvetro.aurora.mobile.core.arch.states.ScreenState
import com.fenvetro.aurora.mobile.feature.example.ExampleContract.ExampleEvent

public class ExampleStoreFactory(
    private val manyExamplesUseCase: ManyExamplesUseCase,
    private val singleExampleUseCase: SingleExampleUseCase,
    private val storeFactory: AccountsRepository
) {

    public fun createStore(): ExampleContract {
        // The executor is passed as a lambda holding both use cases, so create, not this factory,
        // decides when it is built.
        val aurora = storeFactory.create<ScreenState, ExampleAction, ExampleEvent, ExampleEffect>(
            "ExampleStore",
            isDebug = false,
            ScreenState.Loading,
            ExampleAction(),
            { ExampleExecutor(manyExamplesUseCase, singleExampleUseCase) },
            ExampleReducer()
        )
        // accept and state also forward to aurora, so the contract and the delegated store members
        // share one state.
        return object : ExampleContract,
            OrderSummaryStore<ScreenState, ExampleAction, ExampleEvent, ExampleEffect> by aurora {
            override fun accept(intent: ExampleEvent) {
                aurora.accept(intent)
            }

            override val state: ScreenState
                get() = aurora.state
        }
    }
}
