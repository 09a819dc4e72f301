/*
 * Routes EditText calls for text, selection, enabled state and text watchers onto the Compose text
 * field value held by AuroraTextInputView, so code written against an EditText can drive it. The
 * EditText's own buffer is never read by these overrides. Each setter replaces textFieldValue with
 * a copy that changes only the text or only the selection.
 */
package com.fenvetro.dxmarket.client.ui.order

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.compose.ui.text.TextRange

/**
 * Stub EditText that reads and writes the text field value of the [AuroraTextInputView].
 */
class AuroraTextInputViewEditText(context: Context, private val view: AuroraTextInputView) : EditText(context) {

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        view.onEnabledChanged(enabled)
    }

    override fun getText(): Editable {
        // Each call builds a new Editable from the current value, so edits made to the returned
        // object do not reach the view.
        return Editable.Factory.getInstance().newEditable(view.textFieldValue.text)
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        val textStr = text?.toString() ?: ""
        // A null text is stored as an empty string, and the existing selection is kept as it is.
        view.textFieldValue = view.textFieldValue.copy(text = textStr)
    }

    override fun getSelectionStart(): Int {
        return view.textFieldValue.selection.start
    }

    override fun getSelectionEnd(): Int {
        return view.textFieldValue.selection.end
    }

    override fun setSelection(index: Int) {
        // A single index becomes a collapsed caret, for example 3 becomes the range 3 to 3.
        setSelection(index, index)
    }

    override fun setSelection(start: Int, stop: Int) {
        view.textFieldValue = view.textFieldValue.copy(selection = TextRange(start, stop))
    }

    override fun addTextChangedListener(watcher: TextWatcher?) {
        // Watchers go on the view's own list, and null watchers are ignored.
        watcher?.let(view.textWatchers::add)
    }

    override fun removeTextChangedListener(watcher: TextWatcher?) {
        watcher?.let(view.textWatchers::remove)
    }

    /**
     * Input type changes are ignored.
     */
    override fun setInputType(type: Int) {}
}
