/*
 * Binds the order editor layout to the data holder, which serves as the StateStore. Each state
 * update runs applyData on the single Form, and the form's listeners write edits back into the
 * holder's editorParams. A pick of type or expiration dispatches the params so the form redraws at
 * once, and submit hands the holder the quantity and price error texts. A done state shows a
 * notice and closes the screen; an error with no message becomes the lost-request message.
 */
package com.fenvetro.dxmarket.client.ui.order.editor

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.ui.AccountDataHolder
import app.ui.Analytics
import app.ui.OrderEntryPriceChangeEvent
import app.ui.OrderEntrySideChangeEvent
import app.ui.OrderEntryTypeChangeEvent
import com.fenvetro.aurora.mobile.analytics.Events
import app.ui.BaseStateController
import app.ui.BaseView
import app.ui.ExpirationSelectorData
import app.ui.OrderEditorView
import app.ui.OrderTypeSelectorData
import app.ui.OrderTypeTitleMapper
import app.ui.R
import app.ui.StateStore
import app.ui.ValidationResult
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO
import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum
import com.fenvetro.pipestone.api.util.ErrorTO

/**
 * The order editor's content: the instrument, the order type, expiration and side, the quantity, the price and a
 * position's stop loss and take profit, and the send button. It edits the data holder's order and sends it: when the
 * server takes it the screen closes, when the check or the server refuses it the message shows.
 */
class OrderEditorViewController(
    context: Context?,
    private val editorView: OrderEditorView,
    private val dataHolder: AccountDataHolder,
    private val accountModelDataHolder: AccountModelDataHolder,
    private val notifier: Notifier,
) : BaseStateController(context) {

    override fun getLayoutResId(): Int = R.layout.order_editor

    override fun getThemeResId(): Int = 0

    override fun getStore(): StateStore = dataHolder

    /**
     * The spinner follows the sending flag.
     */
    override fun isLoading(): Boolean = dataHolder.isSending

    override fun findChildViews(view: View): Array<BaseView> = arrayOf(Form(view))

    override fun onStateUpdated(store: StateStore) {
        super.onStateUpdated(store)
        if (dataHolder.isDone) {
            notifier.info(context.getString(R.string.order_editor_sent), null, null)
            editorView.runCloseAction()
        }
    }

    override fun onError(store: StateStore, error: ErrorTO) {
        super.onError(store, error)
        // A request that got no answer has no message: it reads as lost, as the order editor's result mapper has it.
        if (error.message == null) dataHolder.validation = ValidationResult(dataHolder.validation?.quote, context.getString(R.string.requestLostError))
        // Pushes the current state to the form so the message shows.
        dispatchToChildren(store.state)
    }

    /**
     * Inner, so it can reach the controller's dataHolder, editorView and context; its views are
     * looked up once from the layout root.
     */
    private inner class Form(root: View) : BaseView(context, root, this@OrderEditorViewController) {
        private val toolbar = root.findViewById<Toolbar>(R.id.order_editor_toolbar)
        private val symbol = root.findViewById<TextView>(R.id.order_editor_symbol)
        private val type = root.findViewById<Button>(R.id.order_editor_type)
        private val expiration = root.findViewById<Button>(R.id.order_editor_expiration)
        private val buy = root.findViewById<RadioButton>(R.id.order_editor_buy)
        private val sell = root.findViewById<RadioButton>(R.id.order_editor_sell)
        private val quantity = root.findViewById<EditText>(R.id.order_editor_quantity)
        private val price = root.findViewById<EditText>(R.id.order_editor_price)
        private val stopLoss = root.findViewById<EditText>(R.id.order_editor_stop_loss)
        private val takeProfit = root.findViewById<EditText>(R.id.order_editor_take_profit)
        private val message = root.findViewById<TextView>(R.id.order_editor_message)
        private val submit = root.findViewById<Button>(R.id.order_editor_submit)

        init {
            // Each field writes its text straight into the matching params entry on every change.
            quantity.onEdit { dataHolder.editorParams.quantity = it }
            price.onEdit { dataHolder.editorParams.price = it }
            stopLoss.onEdit { dataHolder.editorParams.stopLoss = it }
            takeProfit.onEdit { dataHolder.editorParams.takeProfit = it }
            // Buy only sets the flag. Only a switch from buy to sell is logged, because a repeat
            // sell tap finds isSell already true.
            buy.setOnClickListener { dataHolder.editorParams.isSell = false }
            sell.setOnClickListener {
                if (!dataHolder.editorParams.isSell) Analytics.getInstance().logEventObject(OrderEntrySideChangeEvent(symbolText()))
                dataHolder.editorParams.isSell = true
            }
            // Logged each time the price field loses focus, whether or not its text changed.
            price.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) Analytics.getInstance().logEventObject(OrderEntryPriceChangeEvent(symbolText()))
            }
            type.setOnClickListener {
                editorView.showOrderTypeSelector(
                    OrderTypeSelectorData(TYPES.map { it to context.getString(typeTitle(it)) }, dataHolder.orderType) {
                        // Logged before entryType is set, so the third argument is the holder's
                        // orderType from before the pick; the dispatch that follows redraws the
                        // form for the new type.
                        Analytics.getInstance().logEventObject(OrderEntryTypeChangeEvent(symbolText(), typeItem(it), typeItem(dataHolder.orderType)))
                        dataHolder.entryType = OrderEntryTypeTO(it)
                        dataHolder.dispatch(dataHolder.editorParams)
                    }
                )
            }
            expiration.setOnClickListener {
                editorView.showExpirationSelector(
                    ExpirationSelectorData(EXPIRATIONS.map { it.first to context.getString(it.second) }, dataHolder.editorParams.expiration) {
                        // Only the params change here; dispatching them redraws the form with the
                        // new expiration title.
                        dataHolder.editorParams.expiration = it
                        dataHolder.dispatch(dataHolder.editorParams)
                    }
                )
            }
            submit.setOnClickListener {
                // These are the texts that the holder's check may show for a bad quantity and a
                // bad price.
                dataHolder.submit(
                    context.getString(R.string.order_editor_error_quantity),
                    context.getString(R.string.order_editor_error_price),
                )
            }
        }

        /**
         * Only an AccountDataHolder update gives data; anything else yields null. applyData reads
         * from dataHolder either way.
         */
        override fun dataFromUpdate(obj: Any?): Any? = obj as? AccountDataHolder

        override fun applyData(obj: Any?) {
            val params = dataHolder.editorParams
            // When a position is modified, type, expiration, quantity and price are hidden and
            // stop loss and take profit are shown. Otherwise price hides for MARKET and stop loss
            // shows only for OCO, so a new LIMIT order shows only quantity and price.
            val modifiesPosition = dataHolder.action == OrderEditorActionEnum.MODIFY_POSITION
            toolbar.title = context.getString(titleRes(dataHolder))
            symbol.text = dataHolder.model?.instrument?.symbol
            type.text = context.getString(typeTitle(dataHolder.orderType))
            // An expiration that is not in EXPIRATIONS reads as GTC.
            expiration.text = context.getString(EXPIRATIONS.firstOrNull { it.first == params.expiration }?.second ?: R.string.order_editor_gtc)
            if (params.isSell) sell.isChecked = true else buy.isChecked = true
            quantity.show(params.quantity, !modifiesPosition)
            price.show(params.price, !modifiesPosition && dataHolder.orderType != OrderEntryTypeEnum.MARKET)
            stopLoss.show(params.stopLoss, modifiesPosition || dataHolder.orderType == OrderEntryTypeEnum.OCO)
            takeProfit.show(params.takeProfit, modifiesPosition)
            type.visibility = if (modifiesPosition) View.GONE else View.VISIBLE
            expiration.visibility = type.visibility
            message.text = dataHolder.validation?.message
            // The button is off while an order is being sent, so it takes no second tap until
            // sending ends.
            submit.isEnabled = !dataHolder.isSending
        }

        /**
         * Empty when no instrument is set, so the analytics events always get a String.
         */
        private fun symbolText(): String = dataHolder.model?.instrument?.symbol ?: ""

        private fun EditText.show(value: String, shown: Boolean) {
            visibility = if (shown) View.VISIBLE else View.GONE
            // The text is replaced only when it differs, so a redraw doesn't fire the onEdit
            // watcher or move the cursor for text the field already has.
            if (text.toString() != value) setText(value)
        }

        private fun EditText.onEdit(apply: (String) -> Unit) = addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Stores the text first, so the dispatch below carries the edit.
                apply(s.toString())
                // An edit takes back the last check's message, as a pick does.
                if (dataHolder.validation?.message != null) dataHolder.dispatch(dataHolder.editorParams)
            }
        })
    }

    companion object {
        /** The types that the first commit's type selection (OrderTypeSelectorBase) offers a new order; an OCO's stop goes in the stop field. */
        private val TYPES = listOf(OrderEntryTypeEnum.MARKET, OrderEntryTypeEnum.LIMIT, OrderEntryTypeEnum.STOP, OrderEntryTypeEnum.OCO)
        /**
         * The expiration choices with their titles; the first entry that matches names the button.
         */
        private val EXPIRATIONS = listOf(
            OrderExpirationEnum.GTC to R.string.order_editor_gtc,
            OrderExpirationEnum.DAY to R.string.order_editor_day,
        )

        /**
         * One mapper serves typeTitle and titleRes. titleRes is static for Java callers and gives
         * the position title only for MODIFY_POSITION, else the entry type's title. typeItem
         * matches event items by constant name and falls back to UNDEFINED.
         */
        private val TITLES = OrderTypeTitleMapper()

        /** The entry type's title (the first commit's [OrderTypeTitleMapper]); a type it doesn't list reads as market. */
        private fun typeTitle(type: OrderEntryTypeEnum): Int = TITLES.labelResId(type).takeIf { it != -1 } ?: R.string.order_editor_market

        /** An entry type as the order entry events name it. */
        private fun typeItem(type: OrderEntryTypeEnum) =
            Events.Order.Create.OrderType.Item.entries.firstOrNull { it.name == type.name } ?: Events.Order.Create.OrderType.Item.UNDEFINED

        /** The editor's title: the kind of order, or the position modify. */
        @JvmStatic
        fun titleRes(dataHolder: AccountDataHolder): Int =
            if (dataHolder.action == OrderEditorActionEnum.MODIFY_POSITION) R.string.order_editor_modify_position_title
            else typeTitle(dataHolder.orderType)
    }
}
