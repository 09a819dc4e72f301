/*
 * Builds list dividers: DividerBuilder gathers the margins and a color, and build hands them to a
 * private ItemDecoration that reserves one pixel under each row and paints a line there.
 */
package com.fenvetro.dxmarket.client.ui.misc.recycler.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

object RecyclerDecorations {

    /** Builds a one-pixel line between the rows of a vertical list, inset by the given margins. */
    class DividerBuilder(private val context: Context) {
        private var startMargin = 0
        private var endMargin = 0
        /**
         * Stays 0 unless color is called, and 0 as an ARGB color is fully transparent.
         */
        private var color = 0

        /**
         * Returns the builder unchanged.
         */
        fun vertical() = this

        /** Margins as dimension resources. */
        fun margins(start: Int, end: Int) = apply {
            startMargin = context.resources.getDimensionPixelSize(start)
            endMargin = context.resources.getDimensionPixelSize(end)
        }

        fun color(color: Int) = apply { this.color = color }

        fun build(): RecyclerView.ItemDecoration = Divider(startMargin, endMargin, color)
    }

    private class Divider(private val start: Int, private val end: Int, color: Int) : RecyclerView.ItemDecoration() {
        private val paint = Paint().apply { this.color = color }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Every row gets one pixel below it, the last row too.
            outRect.set(0, 0, 0, 1)
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // Stops before the last child, so no line is drawn under the last visible row; with a
            // width of 1080 and margins of 16 and 16, each line spans x 16 to 1064.
            for (i in 0 until parent.childCount - 1) {
                val bottom = parent.getChildAt(i).bottom.toFloat()
                c.drawRect(start.toFloat(), bottom, (parent.width - end).toFloat(), bottom + 1, paint)
            }
        }
    }
}
