package com.fenvetro.aurora.mobile.common.feature.tradingview

import app.ui.OrderSummaryStore
import com.fenvetro.aurora.mobile.common.feature.tradingview.TradingViewChartStore.Action
import com.fenvetro.aurora.mobile.common.feature.tradingview.TradingViewChartStore.State

/**
 * Adapts a generic store to TradingViewChartStore. Every member forwards to the wrapped store, so
 * the handle keeps no state of its own.
 */
internal class ChartStoreHandle(
    private val store: OrderSummaryStore<Action, Nothing, State>
) : TradingViewChartStore, OrderSummaryStore<Action, Nothing, State> by store {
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
