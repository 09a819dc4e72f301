package app.ui

import com.fenvetro.mobile.dxplatform.api.account.AccountsRequestTO
import com.fenvetro.mobile.dxplatform.api.account.AccountsResponseTO
import com.fenvetro.mobile.dxplatform.api.authentication.LoginRequestTO
import com.fenvetro.mobile.dxplatform.api.authentication.LoginResultTO
import com.fenvetro.mobile.dxplatform.api.editor.OrderCancelRequest
import com.fenvetro.mobile.dxplatform.api.menu.MenuRequestTO
import com.fenvetro.mobile.dxplatform.api.menu.MenuResponseTO
import com.fenvetro.mobile.dxplatform.api.order.AggregatedOrdersResponseTO
import com.fenvetro.mobile.dxplatform.api.order.OrderResponseTO
import com.fenvetro.mobile.dxplatform.api.position.AggregatedPositionsResponseTO
import com.fenvetro.mobile.dxplatform.api.position.ClosePositionRequestTO
import com.fenvetro.mobile.dxplatform.api.position.PositionResponseTO
import com.fenvetro.mobile.dxplatform.api.position.closeall.CloseAllPositionRequestTO

/**
 * Makes the endpoint interfaces of the trading server over one [Api]. The endpoint names are those the server serves.
 */
class ApiFactory(private val api: Api) {

    fun authApi(): AuthApi = object : AuthApi {
        override fun login() = api.action<LoginRequestTO, LoginResultTO>("AuthApi.login")
    }

    fun accountsApi(): AccountsApi = object : AccountsApi {
        override fun accounts() = api.feed<AccountsRequestTO, AccountsResponseTO>("AccountsApi.accounts")
    }

    fun positionsApi(): PositionsApi = object : PositionsApi {
        override fun positions() = api.feed<Any?, PositionResponseTO>("PositionsApi.positions")
        override fun netPositions() = api.feed<Any?, AggregatedPositionsResponseTO>("PositionsApi.netPositions")
        override fun close() = api.action<ClosePositionRequestTO, Any>("PositionsApi.close")
        override fun closeAll() = api.action<CloseAllPositionRequestTO, Any>("PositionsApi.closeAll")
    }

    fun ordersApi(): OrdersApi = object : OrdersApi {
        override fun orders() = api.feed<Any?, OrderResponseTO>("OrdersApi.orders")
        override fun aggregatedOrders() = api.feed<Any?, AggregatedOrdersResponseTO>("OrdersApi.aggregatedOrders")
        override fun cancel() = api.action<OrderCancelRequest, Any>("OrdersApi.cancel")
    }

    fun menuApi(): MenuApi = object : MenuApi {
        override fun menu() = api.feed<MenuRequestTO, MenuResponseTO>("MenuApi.menu")
    }
}
