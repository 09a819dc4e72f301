/*
 * Turns chart actions on an order into requests sent through the app's playback controller.
 * moveOrder and cancelOrder build a modify or cancel request and hand it to send. send dispatches
 * the request on the output for the given feed type and reports failures by posting an error to
 * the notifier on the main thread. openOrderEditor only puts an event on the bus. Each method
 * returns whether the action was taken up, not whether the server accepted it.
 */
package com.fenvetro.dxmarket.client.ui.order.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.ui.AccountDataHolder
import app.ui.ActionCallback
import app.ui.ChartDataHolder
import app.ui.EventBus
import app.ui.FeedType
import app.ui.R
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.ui.order.event.EditOrderEvent
import com.fenvetro.mobile.dxplatform.api.editor.OrderCancelActionProvider
import com.fenvetro.mobile.dxplatform.api.editor.OrderCancelRequest
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequest
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequestProvider
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorResponse
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum
import com.fenvetro.mobile.dxplatform.api.order.OrderTO
import com.fenvetro.mobile.dxplatform.api.order.OrderTypeEnum
import com.fenvetro.pipestone.api.util.ErrorTO
import com.fenvetro.pipestone.common.api.Decimal
import common.DataHolder

/**
 * The chart's actions on a working order: moving its line sends the order again at the new price, cancelling sends
 * the cancel, and the editor is asked for on [eventBus]. The server's refusal is shown through [notifier]; the
 * orders feed brings the change.
 */
class OrderEditHelper(
    private val context: Context,
    private val eventBus: EventBus,
    chartDataHolder: ChartDataHolder,
    orderEditorDataHolder: AccountDataHolder,
    private val notifier: Notifier,
) {
    private val mainThread = Handler(Looper.getMainLooper())

    fun moveOrder(editType: Int, order: OrderTO, price: Double, priceType: Int): Boolean {
        // NaN, zero and negative prices are rejected before anything is sent: a price of 0.0 or
        // NaN returns false.
        if (price.isNaN() || price <= 0) return false
        val moved = order.clone()
        moved.price = Decimal.compose(price)
        // For a STOP order the stop price gets the same new value as the price; other types keep
        // their stop price.
        if (order.type == OrderTypeEnum.STOP) moved.stopPrice = moved.price
        // A MODIFY request for the order's account carrying the moved copy;
        // chart_order_move_failed is the text shown when the server gives no message of its own.
        return send(OrderEditorRequestProvider.INSTANCE,
            OrderEditorRequest(OrderEntryTypeEnum.MODIFY, order.accountKey, null, null, moved, null), R.string.chart_order_move_failed)
    }

    fun openOrderEditor(order: OrderTO): Boolean {
        eventBus.dispatch(EditOrderEvent(this, order))
        return true
    }

    /**
     * The cancel request carries only the account key and the order id; its fallback failure text
     * is cancelOrderFailed.
     */
    fun cancelOrder(order: OrderTO): Boolean =
        send(OrderCancelActionProvider.INSTANCE, OrderCancelRequest(order.accountKey, order.orderId), R.string.cancelOrderFailed)

    /**
     * failed is a string resource id, used when a response carries no message of its own.
     */
    private fun send(provider: FeedType, request: Any, failed: Int): Boolean {
        // Without a playback controller nothing is sent and the caller gets false.
        val client = DataHolder.Application(context.applicationContext as DXMarketApplication).playbackController ?: return false
        client.createOutput(provider).dispatch(request, object : ActionCallback {
            override fun onResultWithMeta(result: Any?, meta: Any?) {
                // Only an OrderEditorResponse in meta carries an error; anything else in meta, or
                // NO_ERROR, shows nothing.
                val error = (meta as? OrderEditorResponse)?.error
                // Posted to the main looper's handler so the notifier is called on the main
                // thread, whichever thread runs the callback.
                if (error != null && error != ErrorTO.NO_ERROR) mainThread.post { notifier.error(error.message ?: context.getString(failed), null, null) }
            }

            // A plain result without meta is taken as a failure and always shows the generic
            // failure text.
            override fun onResult(result: Any?) {
                mainThread.post { notifier.error(context.getString(failed), null, null) }
            }
        })
        // True means the request went out; the outcome reaches the user only through the callback.
        return true
    }
}
