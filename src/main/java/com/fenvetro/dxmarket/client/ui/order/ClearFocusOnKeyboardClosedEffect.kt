/*
 * Reads the keyboard state through AuroraTextInputView.keyboardOf and clears focus only when the
 * keyboard is Closed. Nothing runs on its own: a caller has to invoke clearFocusOnKeyboardClosed
 * each time a check is wanted.
 */
package com.fenvetro.dxmarket.client.ui.order

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import com.fenvetro.aurora.mobile.android.presentation.views.utils.Keyboard

/**
 * Clears the focus once the keyboard is closed.
 */
internal class ClearFocusOnKeyboardClosedEffect(
    private val focusManager: FocusManager,
    private val state: State<Keyboard>
) {
    fun clearFocusOnKeyboardClosed() {
        val keyboard = AuroraTextInputView.keyboardOf(state)
        if (keyboard == Keyboard.Closed) {
            focusManager.clearFocus()
        }
    }
}
