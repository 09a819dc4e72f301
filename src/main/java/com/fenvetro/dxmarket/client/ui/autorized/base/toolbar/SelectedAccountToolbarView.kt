/*
 * A text view whose whole content is set from a ToolbarState; it keeps no other state of its own.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.toolbar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The selected account in a toolbar: a margin account's id and equity, or a cash account's currency and balance. */
class SelectedAccountToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    /**
     * Margin shows the display currency code and equity, Cash the code and balance, two spaces
     * apart; any other state clears the text.
     */
    fun bindState(state: ToolbarState) {
        text = when (state) {
            is ToolbarState.Margin -> "${state.accountDisplayCurrencyCode}  ${state.accountEquity}"
            is ToolbarState.Cash -> "${state.accountDisplayCurrencyCode}  ${state.accountBalance}"
            else -> ""
        }
    }
}
