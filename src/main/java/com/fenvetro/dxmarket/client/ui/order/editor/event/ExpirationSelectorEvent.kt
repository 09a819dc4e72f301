/*
 * An event that carries ExpirationSelectorData: dispatch hands it to the processor's
 * processExpirationSelector and returns that method's result, and exchange keeps the data also
 * passed to AbstractUIEvent.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.event

import app.ui.ExpirationSelectorData
import app.ui.UIEventProcessor
import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent

class ExpirationSelectorEvent(exchange: ExpirationSelectorData) : AbstractUIEvent(exchange) {
    override fun dispatch(processor: UIEventProcessor): Boolean {
        return processor.processExpirationSelector(this)
    }

    val exchange: ExpirationSelectorData

    init {
        this.exchange = exchange
    }
}
