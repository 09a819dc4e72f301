package app.ui

import com.fenvetro.dxmarket.client.ui.generic.event.CloseFragmentEvent
import com.fenvetro.dxmarket.client.ui.generic.event.InvalidateActionBarEvent
import com.fenvetro.dxmarket.client.ui.generic.event.common.DataHolderChangedEvent
import com.fenvetro.dxmarket.client.ui.generic.event.common.InvalidateOptionsMenuEvent
import com.fenvetro.dxmarket.client.ui.order.editor.event.ShowDialogFragmentEvent
import com.fenvetro.dxmarket.client.ui.position.closeby.PositionCloseByListView
import com.fenvetro.dxmarket.client.ui.position.closeby.confirmation.CloseByPositionEvent

/**
 * Handles the UI events that an [EventFilter] dispatches to it, one method per event; each returns whether it
 * consumed the event.
 */
interface UIEventProcessor {
    fun onCloseFragment(event: CloseFragmentEvent): Boolean

    fun onInvalidateOptionsMenu(event: InvalidateOptionsMenuEvent): Boolean

    fun onInvalidateActionBar(event: InvalidateActionBarEvent): Boolean

    fun onShowDialogFragment(event: ShowDialogFragmentEvent): Boolean

    fun onDataHolderChanged(event: DataHolderChangedEvent): Boolean

    fun onCloseByPosition(event: CloseByPositionEvent): Boolean

    fun onCloseByPositionSelected(event: PositionCloseByListView.SelectEvent): Boolean
}
