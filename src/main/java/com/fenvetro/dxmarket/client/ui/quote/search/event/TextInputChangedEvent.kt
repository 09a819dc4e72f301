package com.fenvetro.dxmarket.client.ui.quote.search.event

import app.ui.UIEventProcessor
import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent

/** The text of a search toolbar's input, changed to [query]. */
class TextInputChangedEvent(source: Any?, val query: String) : AbstractUIEvent(source) {
    override fun dispatch(processor: UIEventProcessor): Boolean = processor.onTextInputChanged(this)
}
