package app.ui

import com.fenvetro.dxmarket.client.ui.generic.event.CloseFragmentEvent
import com.fenvetro.dxmarket.client.ui.generic.event.InvalidateActionBarEvent
import com.fenvetro.dxmarket.client.ui.generic.event.common.InvalidateOptionsMenuEvent
import com.fenvetro.dxmarket.client.ui.quote.search.event.TextInputChangedEvent

/**
 * Handles the UI events that an [EventFilter] dispatches to it, one method per event; each returns whether it
 * consumed the event.
 */
interface UIEventProcessor {
    fun onCloseFragment(event: CloseFragmentEvent): Boolean

    fun onInvalidateOptionsMenu(event: InvalidateOptionsMenuEvent): Boolean

    fun onInvalidateActionBar(event: InvalidateActionBarEvent): Boolean

    fun onTextInputChanged(event: TextInputChangedEvent): Boolean
}
