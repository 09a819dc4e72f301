/*
 * A state controller bound to the position details data holder, which is both its store and the
 * target of picks and confirmations. The list's SelectEvent records the picked code on the holder.
 * A CloseByPositionEvent asks the holder to close one position by the other. Any other event goes
 * on to the event bus. State updates close the view once the holder reports done, and errors show
 * as messages.
 */
package com.fenvetro.dxmarket.client.ui.position.closeby

import android.content.Context
import android.view.View
import app.ui.BaseStateController
import app.ui.BaseView
import app.ui.EventFilter
import app.ui.PositionCloseByView
import app.ui.PositionDetailsDataHolder
import app.ui.R
import app.ui.StateStore
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.dxmarket.client.ui.generic.event.DefaultUIEventProcessor
import com.fenvetro.dxmarket.client.ui.position.closeby.confirmation.CloseByPositionEvent
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder
import com.fenvetro.pipestone.api.util.ErrorTO

/**
 * The close-by screen's content: the server's positions that can close the position ([PositionCloseByViewHolder]),
 * the one picked, and the close-by that the user confirms. When the server has closed it the screen closes; when it
 * refuses, its message shows.
 */
class PositionCloseByViewController(
    context: Context?,
    private val closeByView: PositionCloseByView,
    private val dataHolder: PositionDetailsDataHolder,
    private val accountModelDataHolder: AccountModelDataHolder,
    private val notifier: Notifier,
) : BaseStateController(context) {
    /**
     * Both handlers return true, so the event stops here and doesn't reach the bus.
     */
    private val processor = object : DefaultUIEventProcessor() {
        override fun onCloseByPositionSelected(event: PositionCloseByListView.SelectEvent): Boolean {
            dataHolder.positionCloseBy = event.code
            return true
        }

        override fun onCloseByPosition(event: CloseByPositionEvent): Boolean {
            dataHolder.closeBy(event.position, event.closeByPosition)
            return true
        }
    }

    override fun getLayoutResId(): Int = R.layout.position_close_by

    override fun getThemeResId(): Int = 0

    override fun getStore(): StateStore = dataHolder

    /**
     * Loading lasts until the holder has its first state, and again while a close-by request is
     * being sent.
     */
    override fun isLoading(): Boolean = dataHolder.state == null || dataHolder.isSending

    /**
     * The single child view gets this controller as its parent, along with both holders.
     */
    override fun findChildViews(view: View): Array<BaseView> =
        arrayOf(PositionCloseByViewHolder(context, view, this, dataHolder, accountModelDataHolder))

    /** Events of its views that it doesn't take go on to its host, the fragment. */
    override fun handleEvent(filter: EventFilter): Boolean =
        filter.accepts(processor) || eventBus.dispatchTo(this, filter)

    override fun onStateUpdated(store: StateStore) {
        super.onStateUpdated(store)
        // Any update that finds the holder done closes the view.
        if (dataHolder.isDone) {
            closeByView.onClose()
        }
    }

    override fun onError(store: StateStore, error: ErrorTO) {
        super.onError(store, error)
        // The title falls back from the message to the error code and then to an empty string;
        // text is the message itself, or null when there is none.
        notifier.showMessage(error.message ?: error.errorCode ?: "", text = error.message)
    }
}
