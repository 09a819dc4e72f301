package app.ui

import com.fenvetro.mobile.dxplatform.api.editor.OrderCancelRequest
import com.fenvetro.mobile.dxplatform.api.order.AggregatedOrdersResponseTO
import com.fenvetro.mobile.dxplatform.api.order.OrderResponseTO

interface OrdersApi {

    /** The working orders of the user's accounts, again on every change. */
    fun orders(): ApiCall<Any?, OrderResponseTO>

    /** The working orders grouped per account and instrument, again on every change. */
    fun aggregatedOrders(): ApiCall<Any?, AggregatedOrdersResponseTO>

    /** Cancels an order (and the rest of its OCO group). */
    fun cancel(): ApiCall<OrderCancelRequest, Any>
}
