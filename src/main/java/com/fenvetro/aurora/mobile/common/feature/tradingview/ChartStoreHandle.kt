package com.fenvetro.aurora.mobile.common.feature.tradingview

import com.arkivanov.mvikotlin.core.store.Store
import com.fenvetro.aurora.mobile.common.feature.tradingview.TradingViewFeature2.Action
import com.fenvetro.aurora.mobile.common.feature.tradingview.TradingViewFeature2.Event
import com.fenvetro.aurora.mobile.common.feature.tradingview.TradingViewFeature2.State2 as State

/**
 * Adapts a generic store to TradingViewFeature2. Every member forwards to the wrapped store, so
 * the handle keeps no state of its own.
 */
internal class ChartStoreHandle(
    private val store: Store<Action, State, Event>
) : TradingViewFeature2, Store<Action, State, Event> by store {
    override val state: State get() = store.state

    override fun accept(intent: Action) {
        store.accept(intent)
    }

    override fun dispose() {
        store.dispose()
    }

    override fun init() {
        store.init()
    }
}
