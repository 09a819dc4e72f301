/*
 * Pairs a colour resource with an optional text. mapColor picks the colour only, mapValueColor
 * adds the value of a SideText, and applyColor sets both on a TextView.
 */
package app.ui

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.SideText
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.ViewSide
import com.fenvetro.dxmarket.library.R

/** A colour for a side, with the text to show in it (null keeps the view's text). */
class SideColor(val text: CharSequence?, @ColorRes val color: Int)

fun ViewSide.mapColor(): SideColor = SideColor(
    null,
    when (this) {
        ViewSide.Positive -> R.color.positiveColor
        ViewSide.Negative -> R.color.negativeColor
        ViewSide.Neutral -> R.color.neutralColor
    },
)

fun SideText.mapValueColor(): SideColor = SideColor(value, side.mapColor().color)

fun TextView.applyColor(color: SideColor) {
    // A null text leaves the view's current text, so a SideColor from mapColor changes only the
    // colour. The colour resource is resolved against the view's context.
    color.text?.let { text = it }
    setTextColor(ContextCompat.getColor(context, color.color))
}
