/*
 * Wires each server API interface to anonymous objects whose members open a feed or an action
 * through Api under a fixed wire name. Nothing is cached: each factory method builds a new object,
 * and each member call opens a call anew, so calling login() twice gives two separate calls. A
 * request type of Any? marks endpoints sent without a typed body.
 */
package app.ui

import com.fenvetro.mobile.dxplatform.api.account.AccountsRequestTO
import com.fenvetro.mobile.dxplatform.api.account.AccountsResponseTO
import com.fenvetro.mobile.dxplatform.api.account.statement.AccountStatementRequestTO
import com.fenvetro.mobile.dxplatform.api.account.statement.AccountStatementResponseTO
import com.fenvetro.mobile.dxplatform.api.authentication.LoginRequestTO
import com.fenvetro.mobile.dxplatform.api.authentication.LoginResultTO
import com.fenvetro.mobile.dxplatform.api.editor.OrderCancelRequest
import com.fenvetro.mobile.dxplatform.api.events.EventsRequestTO
import com.fenvetro.mobile.dxplatform.api.events.EventsResponseTO
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequest
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorResponse
import com.fenvetro.mobile.dxplatform.api.editor.cash.CashOrderEditorParametersTO
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentsRequestTO
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentsResponseTO
import com.fenvetro.mobile.dxplatform.api.menu.MenuRequestTO
import com.fenvetro.mobile.dxplatform.api.menu.MenuResponseTO
import com.fenvetro.mobile.dxplatform.api.news.NewsRequestTO
import com.fenvetro.mobile.dxplatform.api.news.NewsResponseTO
import com.fenvetro.mobile.dxplatform.api.order.AggregatedOrdersResponseTO
import com.fenvetro.mobile.dxplatform.api.order.OrderResponseTO
import com.fenvetro.mobile.dxplatform.api.order.history.OrderHistoryRequest
import com.fenvetro.mobile.dxplatform.api.order.history.OrderHistoryResponseTO
import com.fenvetro.mobile.dxplatform.api.position.AggregatedPositionsResponseTO
import com.fenvetro.mobile.dxplatform.api.position.ClosePositionRequestTO
import com.fenvetro.mobile.dxplatform.api.position.PositionResponseTO
import com.fenvetro.mobile.dxplatform.api.position.closeall.CloseAllPositionRequestTO
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartRequestTO
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartResponseTO
import com.fenvetro.mobile.dxplatform.api.quote.SingleQuoteRequestTO
import com.fenvetro.mobile.dxplatform.api.quote.SingleQuoteResponseTO
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsParamsTO
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsResultTO
import com.fenvetro.mobile.dxplatform.api.trade.TradeHistoryRequest
import com.fenvetro.mobile.dxplatform.api.trade.TradeHistoryResponseTO
import com.fenvetro.mobile.dxplatform.api.user.DeleteProfileRequestTO
import com.fenvetro.mobile.dxplatform.api.user.UpdatePushTokenRequestTO
import com.fenvetro.mobile.dxplatform.api.user.UserInfoResponseTO
import com.fenvetro.mobile.dxplatform.api.watchlist.EditFavoritesRequestTO
import com.fenvetro.mobile.dxplatform.api.watchlist.FavoritesResponseTO
import com.fenvetro.mobile.dxplatform.api.util.PropertiesTO
import com.fenvetro.pipestone.api.util.ErrorTO

/**
 * Makes the endpoint interfaces of the trading server over one [Api]. An endpoint's name on the wire is its
 * interface's name and its member's name, as the server serves it.
 */
class ApiFactory(val api: Api) {

    /**
     * Login is an action, answered once; links sends an untyped body and answers with a
     * PropertiesTO.
     */
    fun authApi(): AuthApi = object : AuthApi {
        override fun login() = api.action<LoginRequestTO, LoginResultTO>("AuthApi.login")
        override fun links() = api.action<Any?, PropertiesTO>("AuthApi.links")
    }

    fun accountsApi(): AccountsApi = object : AccountsApi {
        // The wire name follows the rule: interface AccountsApi plus member accounts gives
        // "AccountsApi.accounts".
        override fun accounts() = api.feed<AccountsRequestTO, AccountsResponseTO>("AccountsApi.accounts")
    }

    fun historyApi(): HistoryApi = object : HistoryApi {
        // Both history members are feeds, trades and orders, each with its own request and
        // response types.
        override fun trades() = api.feed<TradeHistoryRequest, TradeHistoryResponseTO>("HistoryApi.trades")
        override fun orders() = api.feed<OrderHistoryRequest, OrderHistoryResponseTO>("HistoryApi.orders")
    }

    /**
     * Returns a new HistoryApi object typed as HistoryProvider, so HistoryApi must extend it; the
     * provider reaches the same wire endpoints.
     */
    fun historyProvider(): HistoryProvider = historyApi()

    fun userApi(): UserApi = object : UserApi {
        // Menu and user info are feeds; userInfo takes an untyped body.
        override fun menu() = api.feed<MenuRequestTO, MenuResponseTO>("UserApi.menu")
        override fun userInfo() = api.feed<Any?, UserInfoResponseTO>("UserApi.userInfo")
        // The push-token update and the profile deletion are one-shot actions, and both answer
        // with ErrorTO.
        override fun updatePushToken() = api.action<UpdatePushTokenRequestTO, ErrorTO>("UserApi.updatePushToken")
        override fun deleteProfile() = api.action<DeleteProfileRequestTO, ErrorTO>("UserApi.deleteProfile")
    }

    /** The server has one menu: the shortcut tiles and primary buttons read the same feed as the Menu tab. */
    fun eventService(): EventService = object : EventService {
        // A single feed under "EventService.events", taking an EventsRequestTO and answering with
        // EventsResponseTO.
        override fun events() = api.feed<EventsRequestTO, EventsResponseTO>("EventService.events")
    }

    fun menuApi(): MenuApi = object : MenuApi {
        // Uses UserApi's wire name, not MenuApi's, so this and UserApi.menu open the same
        // endpoint; changing either string alone would split them.
        override fun menu() = api.feed<MenuRequestTO, MenuResponseTO>("UserApi.menu")
    }

    fun newsApi(): NewsApi = object : NewsApi {
        override fun news() = api.feed<NewsRequestTO, NewsResponseTO>("NewsApi.news")
    }

    fun accountStatementApi(): AccountStatementApi = object : AccountStatementApi {
        // An action, so each statement request gets exactly one answer, the statement response.
        override fun reportUrl() = api.action<AccountStatementRequestTO, AccountStatementResponseTO>("AccountStatementApi.reportUrl")
    }

    fun favouritesApi(): FavouritesApi = object : FavouritesApi {
        // Favourites are read through a feed with an untyped body and edited through an action;
        // both answer with the same FavoritesResponseTO type.
        override fun favourites() = api.feed<Any?, FavoritesResponseTO>("FavouritesApi.favourites")
        override fun edit() = api.action<EditFavoritesRequestTO, FavoritesResponseTO>("FavouritesApi.edit")
    }

    fun instrumentsApi(): InstrumentsApi = object : InstrumentsApi {
        // A property with a getter, not a stored value: every read opens a new call, so two reads
        // never share one.
        override val instruments get() = api.feed<InstrumentsRequestTO, InstrumentsResponseTO>("InstrumentsApi.instruments")
        override val instrumentsBySymbol get() = api.feed<InstrumentsRequestTO, InstrumentsResponseTO>("InstrumentsApi.instrumentsBySymbol")
        // details and quote are feeds too; this quote's wire name differs from OrdersApi's quote,
        // although both take the same request type.
        override fun details() = api.feed<SymbolDetailsParamsTO, SymbolDetailsResultTO>("InstrumentsApi.details")
        override fun quote() = api.feed<SingleQuoteRequestTO, SingleQuoteResponseTO>("InstrumentsApi.quote")
    }

    fun positionsApi(): PositionsApi = object : PositionsApi {
        // Positions and net positions are feeds with untyped bodies; close and closeAll are
        // actions that answer with ErrorTO.
        override fun positions() = api.feed<Any?, PositionResponseTO>("PositionsApi.positions")
        override fun netPositions() = api.feed<Any?, AggregatedPositionsResponseTO>("PositionsApi.netPositions")
        override fun close() = api.action<ClosePositionRequestTO, ErrorTO>("PositionsApi.close")
        override fun closeAll() = api.action<CloseAllPositionRequestTO, ErrorTO>("PositionsApi.closeAll")
    }

    fun ordersApi(): OrdersApi = object : OrdersApi {
        override fun orders() = api.feed<Any?, OrderResponseTO>("OrdersApi.orders")
        override fun aggregatedOrders() = api.feed<Any?, AggregatedOrdersResponseTO>("OrdersApi.aggregatedOrders")
        // cancel answers with Any?, so its answer carries no declared type.
        override fun cancel() = api.action<OrderCancelRequest, Any?>("OrdersApi.cancel")
        override fun submit() = api.action<OrderEditorRequest, OrderEditorResponse>("OrdersApi.submit")
        // cashParameters is a feed that takes a plain String request rather than a transfer
        // object.
        override fun cashParameters() = api.feed<String, CashOrderEditorParametersTO>("OrdersApi.cashParameters")
        override fun quote() = api.feed<SingleQuoteRequestTO, SingleQuoteResponseTO>("OrdersApi.quote")
    }

    fun chartsApi(): ChartsApi = object : ChartsApi {
        // The mini chart is a feed over MiniChartRequestTO and MiniChartResponseTO.
        override fun miniChart() = api.feed<MiniChartRequestTO, MiniChartResponseTO>("ChartsApi.miniChart")
    }
}
