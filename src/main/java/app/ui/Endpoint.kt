/*
 * Typed endpoint constants. The type parameter tags each one with its response type, while name
 * and requestless are all an endpoint carries at runtime.
 */
package app.ui

import com.fenvetro.mobile.dxplatform.api.account.AccountsResponseTO
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentsResponseTO
import com.fenvetro.mobile.dxplatform.api.order.OrderResponseTO
import com.fenvetro.mobile.dxplatform.api.position.PositionResponseTO

/**
 * The server feeds that the older screens open through their client, typed by their data: accounts (ACCOUNTS, and
 * FEED for the account model), positions, orders (ORDERS, GENERAL, ORDER_RESPONSE), the close-by candidates of a
 * position and the instrument search. [name] is the endpoint on the wire; a feed that takes no request is
 * subscribed as soon as it is opened ([requestless]).
 */
class Endpoint<T> private constructor(val name: String, val requestless: Boolean) {
    /**
     * toString gives the wire name, so logs and built strings show the endpoint path.
     */
    override fun toString() = name

    companion object {
        /**
         * ACCOUNTS and FEED share a name and a type, yet they are distinct objects. This is not a
         * data class, so equality is by reference.
         */
        @JvmField val ACCOUNTS = Endpoint<AccountsResponseTO>("AccountsApi.accounts", true)
        @JvmField val FEED = Endpoint<AccountsResponseTO>("AccountsApi.accounts", true)
        @JvmField val POSITIONS = Endpoint<PositionResponseTO>("PositionsApi.positions", true)
        @JvmField val ORDERS = Endpoint<OrderResponseTO>("OrdersApi.orders", true)
        @JvmField val GENERAL = Endpoint<OrderResponseTO>("OrdersApi.orders", true)
        @JvmField val ORDER_RESPONSE = Endpoint<OrderResponseTO>("OrdersApi.orders", true)
        /**
         * These two have requestless set to false, so they wait for a request, and
         * POSITION_CLOSE_BY's data type is Any.
         */
        @JvmField val POSITION_CLOSE_BY = Endpoint<Any>("PositionsApi.closeBy", false)
        @JvmField val INSTRUMENTS_SEARCH = Endpoint<InstrumentsResponseTO>("InstrumentsApi.instruments", false)
    }
}
