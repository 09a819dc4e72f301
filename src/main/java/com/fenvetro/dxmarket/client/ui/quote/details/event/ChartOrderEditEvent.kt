/*
 * An event describing one chart action on an order. Price defaults to NaN for actions that carry
 * none, a value that moveOrder rejects. Dispatch never calls the processor and always returns
 * false.
 */
package com.fenvetro.dxmarket.client.ui.quote.details.event

import app.ui.UIEventProcessor
import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent
import com.fenvetro.mobile.dxplatform.api.order.OrderTO

/**
 * An order on the chart was acted on: [action] 1 moved its line to [price], 2 asks for its editor, 3 cancels it.
 */
class ChartOrderEditEvent(
    source: Any?,
    val action: Int,
    val order: OrderTO,
    val price: Double = Double.NaN,
    val editType: Int = 0,
    val priceType: Int = 0,
) : AbstractUIEvent(source) {
    override fun dispatch(processor: UIEventProcessor): Boolean = false
}
