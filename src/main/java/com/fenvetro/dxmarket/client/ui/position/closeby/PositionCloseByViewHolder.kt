/*
 * Binds the close-by screen. A PositionCloseByResponseTO fills the instrument name, the list of
 * candidate positions and the total. A change of the "position_details" key in the data holder
 * refreshes the title, the list, the total and the close button's enabled state. Clicking close
 * builds a confirmation dialog once, then requests it through a ShowDialogFragmentEvent;
 * confirming sends a CloseByPositionEvent for the response's position and the candidate whose code
 * matches positionCloseBy. lastResponse links binding to later total updates.
 */
package com.fenvetro.dxmarket.client.ui.position.closeby

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.ui.AmountFormatter
import app.ui.BaseView
import app.ui.EventFilter
import app.ui.ListUtils
import app.ui.PositionDetailsDataHolder
import app.ui.R
import app.ui.StringIds
import app.ui.UIEventProcessor
import app.ui.Validator
import app.ui.feedObservable
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.base.confirmation.CloseByConfirmation as PositionCloseByConfirmation
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.base.confirmation.PositionCloseByConfirmationDialog
import com.fenvetro.dxmarket.client.ui.generic.event.DefaultUIEventProcessor
import com.fenvetro.dxmarket.client.ui.generic.event.common.DataHolderChangedEvent
import com.fenvetro.dxmarket.client.ui.order.editor.event.ShowDialogFragmentEvent
import com.fenvetro.dxmarket.client.ui.position.closeby.confirmation.CloseByPositionEvent
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder
import com.fenvetro.mobile.dxplatform.api.position.PositionTO
import com.fenvetro.mobile.dxplatform.api.position.closeby.PositionCloseByResponseTO
import io.reactivex.Observable

class PositionCloseByViewHolder(
    context: Context?,
    view: View,
    validator: Validator?,
    dataHolder: PositionDetailsDataHolder,
    accountModelDataHolder: AccountModelDataHolder
) : BaseView(context, view, validator) {

    private val dataHolder: PositionDetailsDataHolder
    private val accountModelDataHolder: AccountModelDataHolder
    private val titleView: TextView
    private val totalView: TextView
    private val listView: PositionCloseByListView
    private val instrumentNameView: TextView
    private val closeButton: Button
    /**
     * The last response that was bound; updateTotal reads it, so the total follows both new
     * responses and changes to positionCloseBy.
     */
    private var lastResponse: PositionCloseByResponseTO? = null
    /**
     * Created on the first click and reused after that, keeping the feed observable and the
     * callback it was first built with.
     */
    private var confirmationDialog: PositionCloseByConfirmationDialog? = null
    private val eventProcessor: UIEventProcessor = object : DefaultUIEventProcessor() {
        override fun onDataHolderChanged(event: DataHolderChangedEvent): Boolean {
            // Only the "position_details" key is handled here; any other key returns false, so
            // accepts falls through to super.
            if ("position_details" == event.getKey()) {
                titleView.setText(StringIds.close_by_title_text)
                listView.getAdapter().notifyDataSetChanged()
                updateTotal()
                // Enabled only while positionCloseBy is non-empty.
                closeButton.setEnabled(dataHolder.positionCloseBy.length > 0)
                return true
            }
            return false
        }
    }

    init {
        this.dataHolder = dataHolder
        this.accountModelDataHolder = accountModelDataHolder
        titleView = view.findViewById<TextView>(R.id.close_by_title)
        totalView = view.findViewById<TextView>(R.id.close_by_total)
        listView = view.findViewById<PositionCloseByListView>(R.id.close_by_list)
        instrumentNameView = view.findViewById<TextView>(R.id.close_by_instrument_name)
        closeButton = view.findViewById<Button>(R.id.close_by_button)
        // This view is added as a listener both to the list's performer and to the data holder.
        listView.getPerformer().addListener(this)
        dataHolder.addListener(this)
        closeButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (confirmationDialog == null) {
                    val feed = dataHolder.closeByFeed
                    val closeByData: PositionCloseByConfirmation = PositionCloseByConfirmation(
                        dataHolder,
                        feed?.let { feedObservable(it) } ?: Observable.empty<Any>(),
                    ) {
                        // Confirmed: close against the selected position, or an empty one if it is gone
                        val response = dataHolder.closeByFeed?.data as PositionCloseByResponseTO?
                        if (response != null) {
                            // The response is read again from closeByFeed when the callback runs,
                            // not when the dialog was built; a null response sends no event, and
                            // when several positions have the matching code, the first one is
                            // used.
                            val selected = response.positions
                                .firstOrNull { (it as PositionTO).code == dataHolder.positionCloseBy } as PositionTO?
                            accepts(
                                CloseByPositionEvent(this, response.position, selected ?: PositionTO.EMPTY)
                            )
                        }
                    }
                    confirmationDialog = PositionCloseByConfirmationDialog(closeByData)
                }
                // Sent through this view's accepts on every click, always with the same dialog
                // instance.
                accepts(ShowDialogFragmentEvent(this, confirmationDialog))
            }
        })
    }

    override fun accepts(event: EventFilter): Boolean {
        // This view's own processor gets the event first, and because of the short-circuit,
        // super.accepts runs only when that processor returns false.
        return event.accepts(eventProcessor) || super.accepts(event)
    }

    override fun applyData(data: Any?) {
        // A non-null value of another type throws ClassCastException here, while dataFromUpdate
        // maps anything that is not a PositionCloseByResponseTO to null.
        bindResponse(data as PositionCloseByResponseTO?)
    }

    /**
     * Gives the account's currency code, or "" when the account feed, the account, its currency or
     * the code is missing; with "", the total's suffix is a single space.
     */
    private fun getCurrencySymbol(position: PositionTO): String {
        val accounts = accountModelDataHolder.accountFeed
        val account = accounts?.findAccount(position.accountKey.accountId)
        val currency = account?.currency
        val currencyCode: String? = currency?.code
        return if (currencyCode != null) currencyCode else ""
    }

    override fun dataFromUpdate(data: Any?): PositionCloseByResponseTO? {
        return if (data is PositionCloseByResponseTO) data else null
    }

    fun bindResponse(response: PositionCloseByResponseTO?) {
        // lastResponse is set before updateTotal runs, so the total is computed from this
        // response.
        lastResponse = response
        instrumentNameView.setText(response?.position?.instrument?.symbol)
        listView.getAdapter().setItems(ListUtils.toList(if (response != null) response.positions else null))
        updateTotal()
    }

    // Shows the amount of the position chosen for closing, or zero when it is not in the response
    private fun updateTotal() {
        val response = lastResponse
        if (response != null) {
            val positions = response.positions
            // positions and amounts are paired by index: with codes [A, B], amounts [100, 250] and
            // positionCloseBy B, the match is at i=1, so 250 is formatted with " " plus the
            // currency code, and the first matching index is used.
            val n: Int = positions.size
            for (i in 0 until n) {
                val position: PositionTO = positions.get(i) as PositionTO
                if (position.code == dataHolder.positionCloseBy) {
                    val totalValue: Long = response.amounts.getLong(i)
                    totalView.setText(
                        AmountFormatter.format(
                            context,
                            totalValue,
                            "",
                            " " + getCurrencySymbol(position)
                        )
                    )
                    return
                }
            }
        }
        // Reached when there is no response or no code matches; it formats 0 with an empty prefix
        // and suffix, so no currency is shown.
        totalView.setText(AmountFormatter.format(context, 0L, "", ""))
    }
}
