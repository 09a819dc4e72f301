/*
 * A LinearLayout that inflates toolbar_search into itself at construction and asks to fill its
 * parent. It exposes the resulting ToolbarSearchBinding so callers can reach the search toolbar's
 * child views.
 */
package com.fenvetro.dxmarket.client.ui.generic.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.ToolbarSearchBinding

class SearchToolbarView(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.toolbar_search, this, true)
        // Requests match-parent width and height for this view.
        this.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Public and bound lazily against the layout already inflated in init.
     */
    val binding by viewBinding(ToolbarSearchBinding::bind)
}
