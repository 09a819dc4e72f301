/*
 * Draws divider lines over a RecyclerView from the last visible child's top edge down to the list
 * bottom, spaced at that child's full height plus margins, so the empty space below the items
 * looks ruled; items get no extra offsets.
 */
package app.ui

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ListDividerDecoration(val divider: Drawable) : RecyclerView.ItemDecoration() {
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        drawVertical(c, parent)
    }

    fun drawVertical(canvas: Canvas, recyclerView: RecyclerView) {
        if (recyclerView.childCount == 0) return

        val left = 0
        val right = recyclerView.width

        val lastChild = recyclerView.getChildAt(recyclerView.childCount - 1)
        // A zero-height child would make the step only its margins, possibly zero, so the loop
        // would never end.
        if (lastChild.height == 0) return
        val lastChildLayoutParams = lastChild.layoutParams as RecyclerView.LayoutParams

        // E.g. last child top 500, height 100, no margins, divider 2, list height 800: dividers
        // end at 500, 600, 700 and 800, then 900 stops the loop.
        val bottomBound = recyclerView.height
        var currentDividerBottomBound = lastChild.top - lastChildLayoutParams.bottomMargin
        var currentDividerTopBound = currentDividerBottomBound - divider.intrinsicHeight
        // Repeat the divider with the last child's pitch down to the bottom of the list
        while (currentDividerBottomBound < bottomBound) {
            divider.setBounds(left, currentDividerTopBound, right, currentDividerBottomBound)
            divider.draw(canvas)

            currentDividerTopBound += lastChildLayoutParams.topMargin + lastChild.height + lastChildLayoutParams.bottomMargin
            currentDividerBottomBound = divider.intrinsicHeight + currentDividerTopBound
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views with an adapter position get their outset cleared to zero.
        if (position == -1) {
            return
        }

        outRect.set(0, 0, 0, 0)
    }
}
