/*
 * An event that carries only its source; dispatch sends it to onInvalidateOptionsMenu and returns
 * whether that handler took it.
 */
package com.fenvetro.dxmarket.client.ui.generic.event.common

import app.ui.UIEventProcessor
import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent

/** Asks the host to rebuild its options menu. */
class InvalidateOptionsMenuEvent(source: Any?) : AbstractUIEvent(source) {
    override fun dispatch(processor: UIEventProcessor): Boolean = processor.onInvalidateOptionsMenu(this)
}
