/*
 * Describes the history endpoints, each returning an ApiCall typed by its request and response:
 * one for trade history and one for order history. HistoryProvider is another name for the same
 * interface.
 */
package app.ui

import com.fenvetro.mobile.dxplatform.api.order.history.OrderHistoryRequest
import com.fenvetro.mobile.dxplatform.api.order.history.OrderHistoryResponseTO
import com.fenvetro.mobile.dxplatform.api.trade.TradeHistoryRequest
import com.fenvetro.mobile.dxplatform.api.trade.TradeHistoryResponseTO

interface HistoryApi {

    /** The trades between the request's times. */
    fun trades(): ApiCall<TradeHistoryRequest, TradeHistoryResponseTO>

    /** The order history between the request's times. */
    fun orders(): ApiCall<OrderHistoryRequest, OrderHistoryResponseTO>
}

/** The history endpoints under the name that the Koin modules bind them by. */
typealias HistoryProvider = HistoryApi
