package app.ui

import com.fenvetro.mobile.dxplatform.api.editor.OrderCancelRequest
import com.fenvetro.mobile.dxplatform.api.order.AggregatedOrdersResponseTO
import com.fenvetro.mobile.dxplatform.api.order.OrderResponseTO

interface OrdersApi {

    fun orders(): ApiCall<Any?, OrderResponseTO>

    /** The orders grouped per account and instrument. */
    fun aggregatedOrders(): ApiCall<Any?, AggregatedOrdersResponseTO>

    /** Cancels the order, with the rest of its OCO group. */
    fun cancel(): ApiCall<OrderCancelRequest, Any?>
}
