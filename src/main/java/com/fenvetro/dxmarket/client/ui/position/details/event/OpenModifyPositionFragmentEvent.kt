/*
 * An event that holds the position whose editor is wanted; its dispatch never calls the processor
 * and always returns false.
 */
package com.fenvetro.dxmarket.client.ui.position.details.event

import app.ui.UIEventProcessor
import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent
import com.fenvetro.mobile.dxplatform.api.position.PositionTO

/** Asks for the editor of [position]'s stop loss and take profit. */
class OpenModifyPositionFragmentEvent(source: Any?, val position: PositionTO) : AbstractUIEvent(source) {
    override fun dispatch(processor: UIEventProcessor): Boolean = false
}
