/*
 * The create and modify cash forms share this state: each hands its view model data to
 * syncCashOrderContentState or setData, which refreshes the three Field holders. The screen reads
 * the holders through the short accessors and forwards edits and focus changes the same way.
 * contentKey records which input, or the date-time dialog, currently owns the lower part of the
 * screen. The keyboard effect at the end clears focus when the keyboard closes.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.InputFieldState
import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateCashOrderViewModel
import com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderViewModel
import com.fenvetro.aurora.mobile.android.repos.orderentry.model.OrderEntryInputs.FreezeField.OrderField
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.vanpra.composematerialdialogs.MaterialDialog

/**
 * What the cash order forms keep between recompositions: the text of the price, spend and receive
 * inputs, which of them has focus, and whether the order type sheet, the expiration sheet or the
 * date-time dialog is open. Edits go to the view model through the given callbacks; a focused input
 * is frozen, so the order entry works the other amount out from it.
 */
class CashOrderContentState(
    private val onPrice: (String) -> Unit,
    private val onSpend: (String) -> Unit,
    private val onReceive: (String) -> Unit,
    private val onFreeze: (OrderField) -> Unit,
) {
    var isSheetShown by mutableStateOf(false)
    var isOrderTypeSheetShowing by mutableStateOf(false)
    val dateTimeDialogState = MaterialDialog()
    val gtdDateInput = GtdDateInput()

    /** The focused input's field name, [CreateCashOrderViewModel.DIALOG] while the date-time dialog is open, else null. */
    var contentKey by mutableStateOf<String?>(null)
        private set
    val bottomKey get() = contentKey

    private val price = Field(OrderField.ORDER_PRICE, onPrice)
    private val spend = Field(OrderField.SPEND, onSpend)
    private val receive = Field(OrderField.RECEIVE, onReceive)

    inner class GtdDateInput {
        fun open() {
            isSheetShown = false
            // The expiration sheet closes first and the dialog key takes over, so a field's focus
            // key is replaced until onDateTimeDialogClosed or dismissEffect clears it.
            contentKey = CreateCashOrderViewModel.DIALOG
            dateTimeDialogState.show()
        }
    }

    private inner class Field(val name: OrderField, val onChange: (String) -> Unit) {
        var value by mutableStateOf(TextFieldValue(""))
        var hint by mutableStateOf<String?>(null)
        var error by mutableStateOf<String?>(null)
        /**
         * Plain, not Compose state: it only guards focus and set, and nothing is drawn from it.
         */
        var isFocused = false

        fun set(amount: ClientDecimal, hint: String?, error: String?) {
            this.hint = hint
            this.error = error
            // The text being typed stays as it is; the others follow the order entry.
            if (!isFocused) {
                // Only a DecimalNumber has text; any other ClientDecimal gives an empty input.
                // Trailing zeros go and no exponent is used, so 1.2500 shows as 1.25 and 1E+3 as
                // 1000.
                val text = (amount as? DecimalNumber)?.value?.stripTrailingZeros()?.toPlainString().orEmpty()
                // The value is replaced only when the text differs, with the caret at its end, so
                // an unchanged amount leaves the selection alone.
                if (text != value.text) value = TextFieldValue(text, TextRange(text.length))
            }
        }

        fun change(new: TextFieldValue) {
            // Caret and selection moves are stored too, but only a text change goes to the view
            // model.
            val changed = new.text != value.text
            value = new
            if (changed) onChange(new.text)
        }

        fun focus(state: FocusState) {
            // A repeated event with the same focus is ignored, so onFreeze goes once per focus
            // gain.
            if (state.isFocused == isFocused) return
            isFocused = state.isFocused
            if (isFocused) {
                contentKey = name.name
                onFreeze(name)
            } else if (contentKey == name.name) {
                contentKey = null
            }
        }

        /**
         * error is a delegated property, so Kotlin can't smart-cast it after the null check and !!
         * is needed.
         */
        fun inputState() = if (error != null) InputFieldState.Error(error!!) else InputFieldState.Default
    }

    fun setExpirationPickerVisible(visible: Boolean) {
        isSheetShown = visible
    }

    /** Closes the sheets and the dialog, as the order goes out. */
    fun dismissEffect() {
        isSheetShown = false
        isOrderTypeSheetShowing = false
        // Only the dialog's key is cleared; a focused input keeps its own.
        if (contentKey == CreateCashOrderViewModel.DIALOG) contentKey = null
    }

    fun handleOrderIssue() = dismissEffect()

    fun setData(data: ModifyCashOrderViewModel.Data) {
        // setData and syncCashOrderContentState map the modify and create data the same way, price
        // then spend then receive.
        price.set(data.orderPrice, data.orderPriceHint, data.orderPriceError)
        spend.set(data.spend, data.spendHint, data.spendError)
        receive.set(data.receive, data.receiveHint, data.receiveError)
    }

    fun syncCashOrderContentState(data: CreateCashOrderViewModel.Data) {
        price.set(data.orderPrice, data.orderPriceHint, data.orderPriceError)
        spend.set(data.spend, data.spendHint, data.spendError)
        receive.set(data.receive, data.receiveHint, data.receiveError)
    }

    /** Called when the date-time dialog closes, picked or not. */
    fun onDateTimeDialogClosed() {
        if (contentKey == CreateCashOrderViewModel.DIALOG) contentKey = null
    }

    // The price input: f hint, g focus, h text, i state, v change; receive: j, k, l, m, x; spend: n, o, p, q, y.
    fun f() = price.hint
    fun g(): (FocusState) -> Unit = price::focus
    fun h() = price.value
    fun i() = price.inputState()
    fun v(value: TextFieldValue) = price.change(value)
    fun j() = receive.hint
    fun k(): (FocusState) -> Unit = receive::focus
    fun l() = receive.value
    fun m() = receive.inputState()
    fun x(value: TextFieldValue) = receive.change(value)
    fun n() = spend.hint
    fun o(): (FocusState) -> Unit = spend::focus
    fun p() = spend.value
    fun q() = spend.inputState()
    fun y(value: TextFieldValue) = spend.change(value)
}

/**
 * Clears the focus when the keyboard closes, and brings the focused part of the form into view when
 * it opens.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalLayoutApi::class)
@Composable
fun ScrollOnKeyboardStateEffect(requester: BringIntoViewRequester, focusManager: FocusManager) {
    val isKeyboardOpen = WindowInsets.isImeVisible
    // Keyed on keyboard visibility, so it runs at first composition and on every change; a
    // keyboard closed at start clears focus at once.
    LaunchedEffect(isKeyboardOpen) {
        if (isKeyboardOpen) requester.bringIntoView() else focusManager.clearFocus()
    }
}
