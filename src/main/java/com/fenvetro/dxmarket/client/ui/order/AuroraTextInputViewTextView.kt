package com.fenvetro.dxmarket.client.ui.order

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView

/**
 * Stub TextView that forwards the text set on it to the [AuroraTextInputView].
 */
class AuroraTextInputViewTextView(context: Context, private val view: AuroraTextInputView) : androidx.appcompat.widget.AppCompatTextView(context) {

    /**
     * Calls super first so the stub keeps its own text, then forwards it; null becomes an empty
     * label.
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        val textStr = text?.toString() ?: ""
        view.applyLabel(view.toLabel(textStr))
    }
}
