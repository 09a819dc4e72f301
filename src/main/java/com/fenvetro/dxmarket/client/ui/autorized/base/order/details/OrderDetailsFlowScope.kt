/*
 * Assembles the streams and view models an order details screen needs for one order id and
 * instrument symbol. Account and order lists come from players that playbackController creates,
 * and they reach subscribers on the Android main thread. createCombinedFlow combines them to pick
 * the matching account and order. The init block passes these streams, a chart-details player and
 * a cancel-action output to two view models, one for a single order and one for an OCO order, and
 * gives both modifyOrder as their modify action.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.order.details

import android.content.res.Resources
import app.ui.AccountDataHolder
import app.ui.ClientModelProvider
import app.ui.ContextProvider
import core.DataSource
import core.DataSourceImpl
import core.DefaultStringProvider
import app.ui.Endpoint
import core.ExchangeSource
import app.ui.FeedId
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import app.ui.OrderAccountMatcher
import common.SingleOrderDetails as OrderDetailsFlow
import core.OrderDetailsFlowImpl
import core.OrderModel
import core.OrderModelImpl
import core.ResourceNameProvider
import app.ui.ResourceStringProvider
import io.reactivex.rxkotlin.Observables
import app.ui.ValueProvider2
import app.ui.feedObservable
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.oco.OcoOrderDetails
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.oco.OcoOrderViewModel
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder
import com.fenvetro.mobile.dxplatform.api.account.AccountTO
import com.fenvetro.mobile.dxplatform.api.editor.OrderCancelActionProvider
import com.fenvetro.mobile.dxplatform.api.order.OrderTO
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailProvider
import kotlin.LazyThreadSafetyMode.NONE

/**
 * Delegates order data, context and client lookups to the matching InitialData members, so
 * playbackController and context resolve through them.
 */
class OrderDetailsFlowScope(
    private val initialData: InitialData,
    private val orderId: String,
    private val instrumentSymbol: String,
    private val closeOrderDetail: () -> Unit,
    private val modifyOrderDetail: (OrderTO) -> Unit,
    private val resources: Resources
) : ValueProvider2 by initialData.hasOrderData,
    ContextProvider by initialData.hasContext,
    ClientModelProvider by initialData.hasClient {

    /**
     * Bundles the three providers that the class delegates to. They are read once, when the object
     * is constructed.
     */
    data class InitialData(
        val hasOrderData: ValueProvider2,
        val hasContext: ContextProvider,
        val hasClient: ClientModelProvider
    )

    /**
     * Uses the default synchronized lazy, unlike the holders below. orderModel builds it on its
     * first read.
     */
    val dataSource: DataSource by lazy {
        DataSourceImpl(
            ExchangeSource(
                DefaultStringProvider(),
                ResourceNameProvider(resources),
                ResourceStringProvider(resources)
            )
        )
    }

    /**
     * NONE skips locking, so first access must come from one thread. The cast throws unless
     * context returns the DXMarketApplication instance.
     */
    val accountStore by lazy(NONE) { OrderAccountMatcher(context as DXMarketApplication) }
    /**
     * Like accountStore, this throws a cast exception unless context is the DXMarketApplication
     * instance.
     */
    val quoteHolder by lazy(NONE) {
        AccountDataHolder(context as DXMarketApplication)
    }
    val accountDataHolder by lazy(NONE) {
        AccountModelDataHolder(context as DXMarketApplication)
    }

    /**
     * Reading this also builds dataSource and quoteHolder.
     */
    val orderModel: OrderModel by lazy(NONE) { OrderModelImpl(dataSource, quoteHolder) }


    /**
     * Built once, so the init block and every createCombinedFlow call share this Observable
     * instance.
     */
    val accountsFlow by lazy { feedObservable(playbackController.createPlayer(Endpoint.ACCOUNTS)).map { it.accounts.toList() }.observeOn(AndroidSchedulers.mainThread()) }

    /**
     * The orders are copied into a List before the switch to the main thread.
     */
    val ordersFlow by lazy { feedObservable(playbackController.createPlayer(Endpoint.ORDERS)).map { it.orders }.map { it.toList() }.observeOn(AndroidSchedulers.mainThread()) }

    private val feed by lazy { playbackController.createPlayer(Endpoint.GENERAL) }
    /**
     * The id is the prefix plus the symbol, so EURUSD gives chart_details_EURUSD. It is declared
     * above init, so it is set before init creates players from it.
     */
    private val chartDetailsFeed = FeedId(SymbolDetailProvider.INSTANCE, "chart_details_$instrumentSymbol")

    val singleOrderDetailsExchange: OrderDetailsFlow
    val ocoOrderDetailsExchange: OcoOrderDetails

    /**
     * Updates orderModel first, so the stored order already holds the change when the
     * modifyOrderDetail callback runs.
     */
    fun modifyOrder(to: OrderTO) {
        orderModel.update(to)
        modifyOrderDetail(to)
    }

    init {
        //single order
        val singleAction = ::modifyOrder
        // Each createCombinedFlow call builds its own stream with its own saved match. The account
        // and the order here come from two separate streams.
        val singleAccount = createCombinedFlow().map { it.first }
        val singleOrder = createCombinedFlow().map { it.second }
        val singleOut = playbackController.createOutput(OrderCancelActionProvider.INSTANCE)
        val singleFeed = playbackController.createPlayer(chartDetailsFeed)

        singleOrderDetailsExchange = OrderDetailsFlowImpl(
            singleAccount,
            singleOrder,
            singleFeed,
            resources,
            context,
            instrumentSymbol,
            closeOrderDetail,
            singleAction,
            singleOut
        )
        //oco
        val ocoAction = ::modifyOrder
        val ocoOrders = ordersFlow
        val ocoAccounts = accountsFlow
        val ocoAccount = createCombinedFlow().map { it.first }
        val ocoOrder = createCombinedFlow().map { it.second }
        val ocoOut = playbackController.createOutput(OrderCancelActionProvider.INSTANCE)
        val ocoFeed = playbackController.createPlayer(chartDetailsFeed)

        // Unlike the single-order model, this one also receives the full orders and accounts
        // lists.
        ocoOrderDetailsExchange = OcoOrderViewModel(
            resources,
            ocoOrders,
            ocoAccounts,
            ocoAccount,
            context,
            ocoFeed,
            ocoOut,
            ocoAction,
            closeOrderDetail,
            ocoOrder,
            instrumentSymbol
        )
    }

    // Emits the account and the order matching orderId, or the EMPTY ones until a match is found
    private fun createCombinedFlow(): Observable<Pair<AccountTO, OrderTO>> {
        var a: AccountTO = AccountTO.EMPTY
        var o: OrderTO = OrderTO.EMPTY
        // combineLatest emits only after both feeds have emitted, then rescans every account and
        // order pair on each update. If several pairs match, the last one scanned wins. a and o
        // keep the last match when a later update has none, and every subscriber to this
        // Observable shares them. For example, accounts [A1, A2] with an order carrying A2's key
        // and orderId gives (A2, that order).
        return Observables.combineLatest(accountsFlow, ordersFlow).map { (accountList, orderList)-> accountList.forEach { acc ->
            orderList.forEach { order ->
                if (order.accountKey.id == acc.accountKey.id && order.orderId == orderId) {
                    a = acc
                    o = order
                }
            }
        } }.map { a to o }
    }
}
