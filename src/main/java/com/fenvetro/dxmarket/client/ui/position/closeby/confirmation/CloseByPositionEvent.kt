/*
 * An event carrying both positions of a confirmed close-by; dispatch hands it to the processor's
 * onCloseByPosition and returns that call's result.
 */
package com.fenvetro.dxmarket.client.ui.position.closeby.confirmation

import app.ui.UIEventProcessor
import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent
import com.fenvetro.mobile.dxplatform.api.position.PositionTO

/** The user has confirmed closing [position] by [closeByPosition]. */
class CloseByPositionEvent(
    source: Any?,
    val position: PositionTO,
    val closeByPosition: PositionTO,
) : AbstractUIEvent(source) {
    override fun dispatch(processor: UIEventProcessor): Boolean = processor.onCloseByPosition(this)
}
