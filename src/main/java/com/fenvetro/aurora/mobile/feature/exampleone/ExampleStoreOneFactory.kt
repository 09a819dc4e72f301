/*
 * Builds the exampleone store: storeFactory creates one named ExampleStoreOne, starting in
 * ScreenState.Loading and wired to this package's ExampleExecutor and ExampleReducer, returned as
 * an ExampleOneContract.
 */
package com.fenvetro.aurora.mobile.feature.exampleone

import app.ui.AccountsRepository
import app.ui.OrderSummaryStore
import shared.ManyExamplesUseCase
import com.fenvetro.aurora.mobile.core.arch.states.ScreenState

public class ExampleStoreOneFactory(
    private val manyExamplesUseCase: ManyExamplesUseCase,
    private val storeFactory: AccountsRepository
) {
    public fun createStore(): ExampleOneContract {
        // ExampleExecutor gets only manyExamplesUseCase, and the lambda lets create choose when to
        // build it.
        val aurora = storeFactory.create<ScreenState, ExampleAction, ExampleOneContract.Intent, ExampleOneContract.Effect>(
            "ExampleStoreOne",
            isDebug = false,
            ScreenState.Loading,
            ExampleOneAction(),
            { ExampleExecutor(manyExamplesUseCase) },
            ExampleReducer()
        )

        return object : ExampleOneContract,
            OrderSummaryStore<ScreenState, ExampleAction, ExampleOneContract.Intent, ExampleOneContract.Effect> by aurora {
            init {
                // Runs once per createStore call, logging both the factory and the new store
                // object.
                println("ExampleStoreTwoFactory: ${this@ExampleStoreOneFactory}, created store: $this")
            }

            // state and accept forward to aurora, so the contract and its delegated members act on
            // one store.
            override val state: ScreenState
                get() = aurora.state

            override fun accept(intent: ExampleOneContract.Intent) {
                aurora.accept(intent)
            }
        }
    }
}
