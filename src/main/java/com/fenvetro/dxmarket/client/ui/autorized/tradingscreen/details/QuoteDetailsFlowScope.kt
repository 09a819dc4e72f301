/*
 * Wires one symbol's quote details flow. InitialData carries the outer scope's client, context,
 * account and portfolio sources, which this scope re-exposes by delegation. The scope builds the
 * shared feeds once and passes them into every exchange of the trading screen. When a widget asks
 * to close a position or cancel an order, the row is parked in a subject before the fragment opens
 * the matching confirmation. That confirmation's presenter then reads the row back and calls the
 * positions or orders API. The chart type and period selectors write their picks into the chart
 * data holder that the chart view model was given.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details

import android.content.res.Resources
import app.ui.AccountDataHolder
import app.ui.ApiFactory
import app.ui.ChartController
import app.ui.Endpoint
import app.ui.TradeHelper
import app.ui.ChartDataHolder
import app.ui.ClientModelProvider
import app.ui.ClosePositionResult
import app.ui.ContextProvider
import app.ui.Feed
import app.ui.FeedId
import app.ui.HasDataSource
import app.ui.OneClickModelObservables
import app.ui.OneClickOrderPresenter
import app.ui.OneClickOrderTradingModel
import app.ui.PortfolioSources
import app.ui.Provider
import app.ui.QuoteDetailsFlowCoordinator
import app.ui.Resolver
import app.ui.SelectedAccountProvider
import app.ui.SymbolChartDetailsRepository
import app.ui.TradingScreenExchangeProvider
import app.ui.TradingScreenExchanges
import app.ui.ValueProvider2
import app.ui.call
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.transport.positions.PositionData2
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.confirmation.CancelConfirmation
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.confirmation.CancelConfirmationPresenter
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.single.OrderListItemState
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.confirmation.CloseConfirmationPresenter
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.header.PositionNetHeaderExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation.ChartPeriodPresenterImpl
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation.ChartTypePresenterImpl
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.dividends.ExDividendsExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.financing.FinancingWidgetExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.instrumentDetails.InstrumentDetailsExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.netOrders.NetOrdersWidgetExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.netPositions.NetPositionsWidgetExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.toolbar.QuoteDetailsToolbarExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours.TradingHoursPresenterImpl
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO
import com.fenvetro.mobile.dxplatform.api.editor.OrderCancelRequest
import com.fenvetro.mobile.dxplatform.api.position.ClosePositionRequestTO
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailProvider
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsResultTO
import com.fenvetro.pipestone.api.util.ErrorTO
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.rx2.asObservable
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.ChartViewModel
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.oneclick.OneClickPresenterImpl

/**
 * The quote details flow of one symbol: builds every exchange of the trading screen (its header, chart, one-click
 * panel and widgets), the selectors and confirmations it opens, and hands the trading screen's client, context and
 * portfolio sources on to the detail flows it opens.
 */
class QuoteDetailsFlowScope(
    outerScope: InitialData,
    private val symbol: String,
    private val fragment: QuoteDetailsFlowCoordinator,
    private val resources: Resources,
    private val notifier: Notifier,
    private val apiFactory: ApiFactory,
) : ClientModelProvider by outerScope.hasClient, ContextProvider by outerScope.hasContext,
    SelectedAccountProvider by outerScope.hasSelectedAccountModel, Provider by outerScope.api, ValueProvider2 by outerScope.api {

    /**
     * The outer scope's dependencies in one value. hasClient, hasContext, hasSelectedAccountModel
     * and api back the delegated interfaces; the rest feed the chart, the order editor, the data
     * source and the settings.
     */
    data class InitialData(
        val hasClient: ClientModelProvider,
        val hasContext: ContextProvider,
        val hasSelectedAccountModel: SelectedAccountProvider,
        val chart: ChartController,
        val orderEditorData: AccountDataHolder,
        val api: PortfolioSources,
        val hasDataSource: HasDataSource,
        val prefs: SettingsRepo,
    )

    /** The symbol's details feed (quote, chart, instrument details) that the chart requests and the widgets read. */
    @Suppress("UNCHECKED_CAST")
    private val detailsFeed = playbackController.getFeed(FeedId(SymbolDetailProvider.INSTANCE, "chart_details_$symbol")) as Feed<SymbolDetailsResultTO>

    /**
     * A single repository, shared by the instrument details, trading hours, financing and
     * ex-dividends exchanges below.
     */
    private val statistics = SymbolChartDetailsRepository(playbackController)

    /**
     * The account stream, mapped below for the one-click panel's stake type and for the account
     * currency code used by the one-click and net orders widgets.
     */
    private val account = outerScope.hasDataSource.dataSource.account

    /**
     * The live quote of this symbol, used only by the one-click panel's observables.
     */
    private val quote = outerScope.hasDataSource.dataSource.quote(symbol)

    /**
     * The one-click trading setting, turned into an Rx stream so the one-click panel follows its
     * changes.
     */
    private val oneClickEnabled = outerScope.prefs.oneClickTradingEnabled.get().asObservable()

    /**
     * Kept in a field because the one-click panel forwards its quantity field's focus here through
     * setQuantityHasFocus.
     */
    private val toolbar = QuoteDetailsToolbarExchangeImpl(symbol, detailsFeed, notifier, apiFactory, resources, fragment::createOrder)

    /**
     * Wraps the outer chart controller; the chart view model and both chart selectors below share
     * this one holder.
     */
    val chartDataHolder = ChartDataHolder(outerScope.chart)

    val orderEditorData = outerScope.orderEditorData

    /**
     * The context must be the DXMarketApplication itself; otherwise this cast throws
     * ClassCastException when the scope is built.
     */
    val accountModelHolder = AccountModelDataHolder(context as DXMarketApplication)

    /**
     * The lambda reads the account key each time it runs rather than capturing it now, so an order
     * goes to whichever account is selected at that moment.
     */
    private val oneClickModel = OneClickOrderTradingModel(apiFactory.ordersApi(), symbol) {
        accountModelHolder.selectedAccount.accountKey
    }

    /** Whether a one-click order is being sent: the flow covers the screen meanwhile. */
    val portfolioPreviewWidget = OneClickOrderPresenter(oneClickModel)

    /** The position whose close the widgets asked for, shown by the close confirmation. */
    private val closing = BehaviorSubject.create<PositionData2>()

    /** The order row whose cancel the net orders widget asked for, shown by the cancel confirmation. */
    private val cancelling = BehaviorSubject.create<OrderListItemState>()

    /** One feed for both net widgets, shared: each subscription of the feed would take its callback from the one before. */
    private val netPositions = holder.observeNetPositions().replay(1).refCount()

    /**
     * This supplies both the aggregated orders for the net orders widget and the orders stream
     * that the cancel confirmation watches.
     */
    private val orders = provideValue()

    /**
     * Built once with the scope. The header gets the shared net positions filtered to this symbol,
     * while the net positions widget gets the whole list along with the symbol. The position
     * callbacks receive an untyped id and code and cast them to Int and String. Every close or
     * cancel callback first stores its row in closing or cancelling and only then asks the
     * fragment to open the confirmation, because the confirmation reads that stored value when it
     * is created.
     */
    val quoteDetailsWidgets: TradingScreenExchangeProvider = TradingScreenExchanges(
        toolbar,
        ChartViewModel(
            context, detailsFeed, playbackController.getFeed(Endpoint.POSITIONS), playbackController.getFeed(Endpoint.ORDERS),
            playbackController.getFeed(Endpoint.ACCOUNTS), notifier, chartDataHolder, orderEditorData, TradeHelper(),
            { fragment.openStudiesList(symbol) }, fragment::openChartTypeSelector, fragment::openChartPeriodSelector,
            fragment::openOrderEditor,
        ),
        OneClickPresenterImpl(
            symbol, oneClickModel, OneClickModelObservables(oneClickModel, oneClickEnabled, quote),
            account.map { it.stakeType }, account.map { it.accountCurrency.currencyCode }, fragment::createOrder,
            { hasFocus: Boolean -> toolbar.setQuantityHasFocus(hasFocus) }, true, false,
        ),
        PositionNetHeaderExchangeImpl(netPositions.map { list -> list.filter { it.symbol == symbol } }, symbol, null),
        NetPositionsWidgetExchangeImpl(
            netPositions, symbol, accountModelHolder,
            { id, code, _ -> fragment.openNetPositionDetails(id as Int, code as String, symbol) },
            { id, code, _ -> fragment.openPositionDetails(id as Int, code as String, symbol) },
            { position -> closing.onNext(position as PositionData2); fragment.openClosePositionConfirmation() },
        ),
        NetOrdersWidgetExchangeImpl(
            orders.observeAggregatedOrders(), account.map { it.accountCurrency.currencyCode }, symbol,
            { fragment.openOrderDetails(it.key, "", symbol) },
            { cancelling.onNext(it); fragment.openCloseOrderConfirmation() },
        ),
        InstrumentDetailsExchangeImpl(symbol, statistics, account),
        TradingHoursPresenterImpl(symbol, statistics, context),
        FinancingWidgetExchangeImpl(symbol, statistics),
        ExDividendsExchangeImpl(symbol, statistics),
    )

    /**
     * Starts from the holder's current chart settings and writes the picked type back as the
     * candle type.
     */
    val chartTypeConfirmationExchange = ChartTypePresenterImpl(chartDataHolder.getChartSettings()) {
        chartDataHolder.selectCandleType(it)
    }

    /**
     * Starts from the same settings and writes the picked period back to the holder the chart view
     * model was given.
     */
    val chartConfirmationExchange = ChartPeriodPresenterImpl(chartDataHolder.getChartSettings()) {
        chartDataHolder.selectChartPeriod(it)
    }

    /**
     * The cancel confirmation of the order row the net orders widget asked to cancel. The presenter closes the dialog
     * on Loading, so that is what a cancel the server took gives; a refused cancel gives its message.
     */
    val orderCancelConfirmationExchange: CancelConfirmation
        get() = CancelConfirmationPresenter(cancelling.value!!, orders.observeOrders()) { orderId: String ->
            val accountId = when (val row = cancelling.value!!) {
                is OrderListItemState.Single -> row.content.accountId
                is OrderListItemState.OCO -> row.first.accountId
            }
            // Each read of the property builds a fresh presenter, and cancelling must already hold
            // a row, so it may be read only after the widget's cancel callback. An OCO row is
            // cancelled under the account of its first order. The row's account id is looked up in
            // the account feed to get its full key; when the feed is absent or lacks that id, a
            // key is built from the id alone.
            val accountKey = accountModelHolder.accountFeed?.findAccount(accountId)?.accountKey ?: AccountKeyTO(accountId, "")
            // Emits Idle first, then Loading once the request completes, or Failure with the
            // error's message if the call fails; the response value itself is not used.
            apiFactory.ordersApi().cancel()
                .call(OrderCancelRequest(accountKey, orderId))
                .toObservable()
                .map<Resolver.Result> { Resolver.Result.Loading.INSTANCE }
                .onErrorReturn { Resolver.Result.Failure(StringContainer(it.message.orEmpty())) }
                .startWith(Resolver.Result.Idle.INSTANCE)
        }

    /** The close confirmation of the position the net positions widget asked to close. */
    fun createPositionCloseConfirmation() = CloseConfirmationPresenter(closing.take(1)) { _: Any?, _: Any? ->
        val position = closing.value!!
        // take(1) hands the presenter the stored position once and then completes; the request
        // reads the same position from closing, so this too must run only after a widget has
        // stored one. After the initial Loading, the returned ErrorTO decides the outcome:
        // NO_ERROR gives Closed, and any other error gives a Failure carrying its message.
        apiFactory.positionsApi().close()
            .call(ClosePositionRequestTO(AccountKeyTO(position.accountId.toLong(), position.accountCode), position.instrumentData.symbol, position.code))
            .toObservable()
            .map<ClosePositionResult.Result> { error ->
                if (error == ErrorTO.NO_ERROR) ClosePositionResult.Result.Closed
                else ClosePositionResult.Result.Failure(StringContainer(error.message))
            }
            .startWith(ClosePositionResult.Result.Loading)
    }
}
