/*
 * Carries the changed key to the processor's onDataHolderChanged; getKey exposes the key, and
 * dispatch returns that handler's answer.
 */
package com.fenvetro.dxmarket.client.ui.generic.event.common

import app.ui.UIEventProcessor
import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent

/** Tells a data holder's views that its data under [key] has changed. */
class DataHolderChangedEvent(source: Any?, private val key: String) : AbstractUIEvent(source) {
    fun getKey(): String = key

    override fun dispatch(processor: UIEventProcessor): Boolean = processor.onDataHolderChanged(this)
}
