/*
 * Builds an MVIKotlin store that starts in Loading and, on init, dispatches ExampleAction from its
 * bootstrapper; the executor then collects the use case's ticks and turns each into a
 * StoreMessage.Request for the reducer. A Trigger intent only publishes a Triggered label. Because
 * autoInit is false, the caller must call init before any ticks flow.
 */
package com.fenvetro.aurora.mobile.feature.exampletwo

import app.ui.ExampleAction
import app.ui.ManyExamplesUseCase
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import com.fenvetro.aurora.mobile.core.arch.states.ScreenState
import com.fenvetro.aurora.mobile.core.arch.states.transformData
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ExampleStoreTwoFactory(
  private val manyExamplesUseCase: ManyExamplesUseCase,
  private val storeFactory: StoreFactory
) {
  fun create(): ExampleStore = object : ExampleStore,
    Store<ExampleStore.Intent, ScreenState<ExampleStore.State>, ExampleStore.Label> by storeFactory.create(
    name = "ExampleStoreTwo",
    autoInit = false,
    initialState = ScreenState.Loading,
    bootstrapper = coroutineBootstrapper { dispatch(ExampleAction) },
    executorFactory = coroutineExecutorFactory {
      onAction<ExampleAction> {
        // The collection runs in the executor's own coroutine scope, so the action handler returns
        // at once.
        launch {
          manyExamplesUseCase.ticks()
            .onEach {
              println("StoreTwo, manyExamplesUseCase: $manyExamplesUseCase, tick: $it")
            }
            .map { StoreMessage.Request(it) }
            .collect(this@onAction::dispatch)
        }
      }

      onIntent<ExampleStore.Intent.Trigger> {
        // Only a one-off label is sent, so the state stays as it was.
        publish(ExampleStore.Label.Triggered)
      }
    },
    reducer = { msg: StoreMessage ->
      when (msg) {
        is StoreMessage.Request -> transformData(ExampleStore.State.empty().copy(first = msg.tick.value)) {
          copy(second = msg.tick.value)
        }
      }
    }
  ) {
    // Runs once for each created store and logs both the factory and the new store.
    init {
      println("ExampleStoreTwoFactory: ${this@ExampleStoreTwoFactory}, created store: $this")
    }
  }
}
