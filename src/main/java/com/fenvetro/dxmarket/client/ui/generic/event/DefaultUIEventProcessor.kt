package com.fenvetro.dxmarket.client.ui.generic.event

import app.ui.UIEventProcessor
import com.fenvetro.dxmarket.client.ui.generic.event.common.InvalidateOptionsMenuEvent
import com.fenvetro.dxmarket.client.ui.quote.search.event.TextInputChangedEvent

/**
 * Consumes no event; a processor overrides the events it handles.
 */
open class DefaultUIEventProcessor : UIEventProcessor {
    override fun onCloseFragment(event: CloseFragmentEvent): Boolean = false

    override fun onInvalidateOptionsMenu(event: InvalidateOptionsMenuEvent): Boolean = false

    override fun onInvalidateActionBar(event: InvalidateActionBarEvent): Boolean = false

    override fun onTextInputChanged(event: TextInputChangedEvent): Boolean = false
}
