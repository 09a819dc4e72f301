/*
 * Two events that carry only their source, plus a flag on the close event; each dispatch goes to
 * its matching processor handler.
 */
package com.fenvetro.dxmarket.client.ui.generic.event

import app.ui.UIEventProcessor

/**
 * Asks the host to close the screen of [source]; with [checkSource] the current screen is asked first.
 */
class CloseFragmentEvent(source: Any?, private val checkSource: Boolean = true) : AbstractUIEvent(source) {
    /**
     * True unless the constructor's flag was passed as false.
     */
    fun shouldCheckSource(): Boolean = checkSource

    override fun dispatch(processor: UIEventProcessor): Boolean = processor.onCloseFragment(this)
}

/** Asks the host to redraw its action bar. */
class InvalidateActionBarEvent(source: Any?) : AbstractUIEvent(source) {
    override fun dispatch(processor: UIEventProcessor): Boolean = processor.onInvalidateActionBar(this)
}
