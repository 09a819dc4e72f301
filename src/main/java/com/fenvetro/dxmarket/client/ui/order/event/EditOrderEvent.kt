/*
 * An event that holds the order to edit and that no UI event processor handles.
 */
package com.fenvetro.dxmarket.client.ui.order.event

import app.ui.UIEventProcessor
import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent
import com.fenvetro.mobile.dxplatform.api.order.OrderTO

/** Asks for the order editor on [order]; the chart's view model takes it off its event bus. */
class EditOrderEvent(source: Any?, val order: OrderTO) : AbstractUIEvent(source) {
    /**
     * Always false: the processor is never called.
     */
    override fun dispatch(processor: UIEventProcessor): Boolean = false
}
