/*
 * Double dispatch: accepts passes the processor to dispatch, where each subclass calls the
 * processor's handler for its own type and returns that handler's answer.
 */
package com.fenvetro.dxmarket.client.ui.generic.event

import app.ui.EventFilter
import app.ui.UIEventProcessor

/**
 * A UI event from [source]: a processor accepts it by the method that [dispatch] picks.
 */
abstract class AbstractUIEvent(private val source: Any?) : EventFilter {
    override fun getSource(): Any? = source

    override fun accepts(event: UIEventProcessor): Boolean = dispatch(event)

    abstract fun dispatch(processor: UIEventProcessor): Boolean
}
