/*
 * Lays rows out with gaps through item offsets and draws a line centred in each gap.
 */
package app.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows one under another, [spacing] apart, with a thin line in each gap; [inset] pads the line at both ends and
 * [padding] is left before the first row.
 */
class LineItemDecoration(private val spacing: Int, private val inset: Int, private val padding: Int) :
    RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = 0x33808080; strokeWidth = 1f }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Adapter position, not child index, picks the gap, so only the data set's first row gets
        // padding above it.
        val first = parent.getChildAdapterPosition(view) == 0
        outRect.set(0, if (first) padding else spacing, 0, 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 1 until parent.childCount) {
            // Centres the line in the gap: spacing 16 and a child top of 200 give y 192; starting
            // at 1 leaves no line above the first visible child.
            val y = parent.getChildAt(i).top - spacing / 2f
            canvas.drawLine(parent.paddingLeft + inset.toFloat(), y, parent.width - parent.paddingRight - inset.toFloat(), y, paint)
        }
    }
}
