/*
 * Defines a UI event that only carries its source; dispatch never calls the processor it is given
 * and always returns false.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.event

import app.ui.UIEventProcessor
import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent

/** The user leaves a studies screen: its changes go to the chart. The screen's controller handles it. */
class StudyApplyChangesEvent(source: Any?) : AbstractUIEvent(source) {
    override fun dispatch(processor: UIEventProcessor): Boolean = false
}
