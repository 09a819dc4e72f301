/*
 * Adapts AuroraTextInputView's focus handling to a (FocusState) -> Unit function. Calling the
 * function and calling onFocusChange both pass the state to the view.
 */
package com.fenvetro.dxmarket.client.ui.order

import androidx.compose.ui.focus.FocusState

internal class AuroraTextInputViewFocusChangeHandler (
    private val receiver: AuroraTextInputView
) : ((FocusState) -> Unit) {

    override fun invoke(focusState: FocusState) {
        this.onFocusChange(focusState)
    }


    fun onFocusChange(focusState: FocusState) = this.receiver.onFocusChange(focusState)
}
