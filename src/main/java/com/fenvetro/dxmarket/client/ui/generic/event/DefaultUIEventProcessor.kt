package com.fenvetro.dxmarket.client.ui.generic.event

import app.ui.UIEventProcessor
import com.fenvetro.dxmarket.client.ui.generic.event.common.DataHolderChangedEvent
import com.fenvetro.dxmarket.client.ui.generic.event.common.InvalidateOptionsMenuEvent
import com.fenvetro.dxmarket.client.ui.order.editor.event.ShowDialogFragmentEvent
import com.fenvetro.dxmarket.client.ui.position.closeby.PositionCloseByListView
import com.fenvetro.dxmarket.client.ui.position.closeby.confirmation.CloseByPositionEvent

/**
 * Consumes no event; a processor overrides the events it handles.
 */
open class DefaultUIEventProcessor : UIEventProcessor {
    override fun onCloseFragment(event: CloseFragmentEvent): Boolean = false

    override fun onInvalidateOptionsMenu(event: InvalidateOptionsMenuEvent): Boolean = false

    override fun onInvalidateActionBar(event: InvalidateActionBarEvent): Boolean = false

    override fun onShowDialogFragment(event: ShowDialogFragmentEvent): Boolean = false

    override fun onDataHolderChanged(event: DataHolderChangedEvent): Boolean = false

    override fun onCloseByPosition(event: CloseByPositionEvent): Boolean = false

    override fun onCloseByPositionSelected(event: PositionCloseByListView.SelectEvent): Boolean = false
}
