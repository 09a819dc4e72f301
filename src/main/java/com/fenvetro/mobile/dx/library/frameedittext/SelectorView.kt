/*
 * Inflates a selector layout that holds an info line, a value text and an icon, and fills them
 * once from theme attributes. It sets the value's background, text and colour, the info text and
 * colour, and the icon drawable. Nothing here updates them later, so callers change the public
 * views directly.
 */
package com.fenvetro.mobile.dx.library.frameedittext

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

class SelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.dx_selectorViewStyle
) : FrameLayout(context, attrs, defStyle) {

    private val root: View
    val info: TextView
    val value: TextView
    val icon: ImageView

    init {
        root = LayoutInflater.from(context).inflate(R.layout.wd_selector_view, this)
        info = root.findViewById(R.id.wd_edittext_info)
        value = root.findViewById(R.id.wd_edittext_input)
        icon = root.findViewById(R.id.wd_editext_icon)
        // Runs after the findViewById calls, because it writes into those views.
        applyAttributes(attrs, defStyle)
    }

    private fun applyAttributes(attrs: AttributeSet?, defStyle: Int) {
        val data = context.theme.obtainStyledAttributes(attrs, R.styleable.SelectorView, defStyle, 0)

        // With no dx_inputBackground set, getDrawable returns null and the layout's own background
        // is cleared.
        value.background = data.getDrawable(R.styleable.SelectorView_dx_inputBackground)

        value.setTextColor(data.getColor(R.styleable.SelectorView_dx_inputTextColor, Color.WHITE))
        value.text = data.getText(R.styleable.SelectorView_dx_inputValue)

        info.text = data.getText(R.styleable.SelectorView_dx_info)
        info.setTextColor(data.getColor(R.styleable.SelectorView_dx_infoTextColor, Color.WHITE))

        icon.setImageDrawable(data.getDrawable(R.styleable.SelectorView_dx_arrowDrawable))
        data.recycle()
    }
}
