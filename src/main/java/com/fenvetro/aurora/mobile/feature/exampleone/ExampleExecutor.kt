/*
 * Turns store actions and intents into reducer messages and effects, streaming examples on Load
 * and bumping the counter on Increment.
 */
package com.fenvetro.aurora.mobile.feature.exampleone

import shared.StoreExecutor
import shared.ManyExamplesUseCase
import shared.collect
import shared.doOnEach
import shared.launchCoroutine

public class ExampleExecutor(
    private val manyExamplesUseCase: ManyExamplesUseCase
) : StoreExecutor<ExampleAction, ExampleOneContract.Intent, ExampleOneContract.Effect, ExampleMessage>() {

    override fun executeAction(action: ExampleAction) {
        when (action) {
            ExampleAction.Load -> {
                scope().launchCoroutine {
                    // Each item of the use case's flow is logged and then emitted as
                    // ExampleReceived, so the reducer runs once per item while collection
                    // continues.
                    val asd = manyExamplesUseCase.invoke()
                        .doOnEach { println("StoreOne, manyExamplesUseCase: $manyExamplesUseCase, tick: $it") }
                    asd.collect { emit(ExampleMessage.ExampleReceived(it)) }
                }
            }
        }
    }

    override fun handleIntent(intent: ExampleOneContract.Intent) {
        when (intent) {
            ExampleOneContract.Intent.Increment -> {
                // The message is emitted before the effect is published, so the counter change
                // goes to the reducer ahead of the Incremented effect.
                emit(ExampleMessage.CounterIncremented)
                publish(ExampleOneContract.Effect.Incremented)
            }
        }
    }
}
