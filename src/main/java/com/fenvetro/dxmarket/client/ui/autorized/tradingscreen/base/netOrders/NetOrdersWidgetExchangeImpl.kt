/*
 * Feeds the net orders widget for one instrument symbol. It merges the order and currency streams
 * into one stream of (group, currency) pairs and picks the group for that symbol. Row clicks are
 * tracked as analytics events and then passed to the callbacks it was given, and the router is a
 * state holder made on first use.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.netOrders

import app.ui.AggregatedOrderData
import app.ui.Analytics
import app.ui.Controller
import app.ui.InstrumentDetailsOrdersSwitchEvent
import app.ui.NavigationHost
import app.ui.NetOrdersStateHolder
import io.reactivex.Observable
import app.ui.OrderCloseEvent
import app.ui.OrderDetailsEvent
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.single.OrderListItemState

class NetOrdersWidgetExchangeImpl(
    aggregatedOrders: Observable<List<AggregatedOrderData>>,
    currencyCode: Observable<String>,
    private val instrumentSymbol: String,
    private val showOrderDetails: (OrderListItemState) -> Unit,
    private val closeOrder: (OrderListItemState) -> Unit
) : NavigationHost {

    /**
     * Created on the first getRouter call; later calls get the same instance.
     */
    private val stateHolder: NetOrdersStateHolder by lazy {
        NetOrdersStateHolder()
    }

    // NavigationHost is a Java interface: its host and router are getters.
    private val host: Observable<Pair<AggregatedOrderData, String>> =
        Observable.combineLatest(aggregatedOrders, currencyCode, ::processNetOrdersResponse)

    /**
     * combineLatest emits nothing until both streams have emitted once, then emits again on each
     * new value from either stream.
     */
    override fun getHost(): Observable<Pair<AggregatedOrderData, String>> = host

    override fun getRouter(): Controller {
        return stateHolder
    }

    override fun open() {
        Analytics.getInstance().track(InstrumentDetailsOrdersSwitchEvent(instrumentSymbol))
    }

    override fun onCloseClick(state: OrderListItemState) {
        // The event is tracked before closeOrder runs; onItemClick keeps the same order.
        Analytics.getInstance().track(OrderCloseEvent(instrumentSymbol, state.key))
        this@NetOrdersWidgetExchangeImpl.closeOrder.invoke(state)
    }

    override fun onItemClick(state: OrderListItemState) {
        Analytics.getInstance().track(OrderDetailsEvent(instrumentSymbol, state.key))
        this@NetOrdersWidgetExchangeImpl.showOrderDetails.invoke(state)
    }

    fun processNetOrdersResponse(
        list: List<AggregatedOrderData>,
        s: String
    ): Pair<AggregatedOrderData, String> {
        // Searching the reversed list returns the last matching entry; with no match the pair
        // carries AggregatedOrderData.EMPTY.
        val n = list.reversed().firstOrNull { it.symbol == instrumentSymbol }
        return (n ?: AggregatedOrderData.EMPTY) to s
    }
}
