/*
 * Renders a net profit-and-loss header from PositionHeader.HeaderData as a title, a coloured value
 * and a close button. bind chooses how each state is shown, and setCloseListener supplies what the
 * button does. The two are independent, so the listener stays in place across binds while each
 * state decides whether the button is visible.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.SpannableBuilder
import app.ui.applyColor
import app.ui.hide
import app.ui.mapValueColor
import app.ui.show
import com.fenvetro.dxmarket.library.R

class PositionNetHeaderView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    private val titleView: TextView
    private val pnlView: TextView
    private val closeButton: Button

    init {
        // With attachToRoot set to true, inflate returns this layout itself, so the lookups below
        // search its newly inflated children.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_position_net_header, this, true)

        titleView = view.findViewById(R.id.net_pl_title)
        pnlView = view.findViewById(R.id.net_pl_value)
        closeButton = view.findViewById(R.id.net_pl_close)
    }

    /**
     * HeaderData types other than these two are ignored and leave the view as it was.
     */
    fun bind(state: PositionHeader.HeaderData) = when (state) {
        is PositionHeader.HeaderData.PlHeader -> showContent(state)
        is PositionHeader.HeaderData.EmptyPlHeader -> showEmpty(state)
        else -> Unit
    }

    fun setCloseListener(listener: () -> Unit) {
        closeButton.setOnClickListener { listener.invoke() }
    }

    private fun showContent(header: PositionHeader.HeaderData.PlHeader) {
        titleView.text = buildTitle()
        pnlView.applyColor(header.netPl.mapValueColor())

        // showPl controls the button here. PositionNetHeaderExchangeImpl fills PlHeader's second
        // argument with onClose != null, so the button can only appear when that exchange has a
        // close callback.
        when {
            header.showPl -> closeButton.show()
            else -> closeButton.hide()
        }
    }

    private fun showEmpty(header: PositionHeader.HeaderData.EmptyPlHeader) {
        titleView.text = buildTitle()
        pnlView.applyColor(header.emptyPl.mapValueColor())
        closeButton.hide()
    }

    private fun buildTitle(): CharSequence =
        resources.getString(R.string.position_net_pl_title).let { string ->
            SpannableBuilder.of(string)
                .highlight("&", 14, true)
                .result
        }
}
