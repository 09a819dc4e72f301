/*
 * Each method returns an ApiCall whose first type argument is the request it sends and whose
 * second is what comes back. The two order reads send Any?, and cancel gets Any? back, so neither
 * of these pairs carries a fixed body type.
 */
package app.ui

import com.fenvetro.mobile.dxplatform.api.editor.OrderCancelRequest
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequest
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorResponse
import com.fenvetro.mobile.dxplatform.api.editor.cash.CashOrderEditorParametersTO
import com.fenvetro.mobile.dxplatform.api.order.AggregatedOrdersResponseTO
import com.fenvetro.mobile.dxplatform.api.order.OrderResponseTO
import com.fenvetro.mobile.dxplatform.api.quote.SingleQuoteRequestTO
import com.fenvetro.mobile.dxplatform.api.quote.SingleQuoteResponseTO

interface OrdersApi {

    /**
     * Returns OrderResponseTO, while aggregatedOrders below returns AggregatedOrdersResponseTO.
     */
    fun orders(): ApiCall<Any?, OrderResponseTO>

    /** The orders grouped per account and instrument. */
    fun aggregatedOrders(): ApiCall<Any?, AggregatedOrdersResponseTO>

    /** Cancels the order, with the rest of its OCO group. */
    fun cancel(): ApiCall<OrderCancelRequest, Any?>

    /** Places a new order, or modifies a working one; a refused order comes back with its error. */
    fun submit(): ApiCall<OrderEditorRequest, OrderEditorResponse>

    /** The base and quote currencies of an instrument, by its symbol. */
    fun cashParameters(): ApiCall<String, CashOrderEditorParametersTO>

    /** The quote the order entry prices its amounts at. */
    fun quote(): ApiCall<SingleQuoteRequestTO, SingleQuoteResponseTO>
}
