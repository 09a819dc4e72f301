/*
 * An event that carries OrderTypeSelectorData: dispatch hands it to the processor's
 * processOrderTypeSelector and returns that method's result, and exchange keeps the data also
 * passed to AbstractUIEvent.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.event

import app.ui.OrderTypeSelectorData
import app.ui.UIEventProcessor
import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent

class OrderTypeSelectorEvent(exchange: OrderTypeSelectorData) : AbstractUIEvent(exchange) {
    override fun dispatch(processor: UIEventProcessor): Boolean {
        return processor.processOrderTypeSelector(this)
    }

    val exchange: OrderTypeSelectorData

    init {
        this.exchange = exchange
    }
}
