/*
 * Keeps a single state value and routes intents and bootstrapper actions to an executor, which
 * reports messages and labels back through a listener. Messages go through the reducer to become
 * the next state, and labels are passed on to event observers. Nothing reaches the executor until
 * init subscribes the relays and registers the listener, and init, accept, dispose and the
 * listener callbacks check for the main thread. The store counts as disposed once the state holder
 * is no longer active, and dispose makes it inactive.
 */
package com.arkivanov.mvikotlin.main.store

import app.ui.BinaryOperator
import app.ui.Consumer
import app.ui.ConsumerFactory
import app.ui.OrderSummaryStore
import app.ui.Relay
import app.ui.RelayFactory
import app.ui.StateHolder
import app.ui.StateHolderFactory
import app.ui.StateStore
import app.ui.Subscription
import app.ui.SubscriptionHandle
import app.ui.ThreadChecker

internal class DefaultStore(
    initialState: Any,
    private val bootstrapper: Subscription?,
    private val executor: StateStore,
    private val reducer: BinaryOperator,
) : OrderSummaryStore {

    /**
     * Makes init run only once, so the relays are never subscribed twice and the executor never
     * gets a second listener.
     */
    private var initialized = false

    private val intents: Relay<Any> = RelayFactory.create()
    private val actions: Relay<Any> = RelayFactory.create()
    private val stateHolder: StateHolder<Any> = StateHolderFactory.create(initialState)
    private val labels: Relay<Any> = RelayFactory.create()

    override fun observe(observer: Consumer): SubscriptionHandle =
        stateHolder.attach(observer)

    override fun accept(intent: Any) {
        ThreadChecker.checkMainThread()
        intents.emit(intent)
    }

    override fun observeEvents(observer: Consumer): SubscriptionHandle =
        labels.subscribe(observer)

    override fun dispose() {
        ThreadChecker.checkMainThread()

        // cancel below makes the state holder inactive, which flips isDisposed, so a second
        // dispose call does nothing.
        if (!isDisposed) {
            bootstrapper?.dispose()
            executor.dispose()
            intents.dispose()
            stateHolder.cancel()
            labels.dispose()
        }
    }

    override val state: Any get() = stateHolder.value

    val isDisposed: Boolean get() = !stateHolder.isActive()

    override fun init() {
        ThreadChecker.checkMainThread()

        if (initialized) {
            return
        }

        initialized = true

        intents.subscribe(ConsumerFactory.create(onNext = ::onIntent))
        actions.subscribe(ConsumerFactory.create(onNext = ::onAction))

        // The executor calls back through this listener: setError moves the state on, applyUpdates
        // publishes a label and getState reads the current value.
        executor.addListener(object : StateStore.StateListener {
            override fun setError(message: Any) {
                ThreadChecker.checkMainThread()

                if (isDisposed) {
                    return
                }

                // The next state is reducer.apply(current state, message); messages that arrive
                // after disposal are dropped and the state stays as it was.
                stateHolder.resume(reducer.apply(stateHolder.value, message))
            }


            override fun applyUpdates(label: Any) {
                ThreadChecker.checkMainThread()
                labels.emit(label)
            }


            override fun getState(): Any = stateHolder.value
        })

        // The callback is registered before invoke, so actions the bootstrapper emits while it
        // runs still reach the actions relay.
        bootstrapper?.addCallback { action ->
            ThreadChecker.checkMainThread()
            actions.emit(action)
        }

        bootstrapper?.invoke()
    }

    /**
     * Intents still coming through the relay after dispose are dropped instead of reaching the
     * executor.
     */
    private fun onIntent(intent: Any) {
        if (!isDisposed) {
            executor.dispatch(intent)
        }
    }

    private fun onAction(action: Any) {
        if (!isDisposed) {
            executor.sendAction(action)
        }
    }
}
