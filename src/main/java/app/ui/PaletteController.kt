/*
 * Fills the grid once, then marks the source's colour. Each allowed tap runs select, which stores
 * the index in the source and fades the rest.
 */
package app.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout

/**
 * The palette sheet's swatches (res/layout/dialog_palette_confirmation.xml): one per [ColorPalette.COLORS] entry;
 * a tap on one that [canPick] allows makes it the [source]'s selected colour.
 */
class PaletteController(
    context: Context,
    view: View,
    private val source: PaletteSource,
    private val canPick: (Int) -> Boolean,
) {
    private val grid: GridLayout = view.findViewById(R.id.paletteColors)

    init {
        // 40 dp in pixels, truncated: density 2.75 gives 110 px; the 4-px margins below are not
        // scaled.
        val size = (40 * context.resources.displayMetrics.density).toInt()
        ColorPalette.COLORS.forEachIndexed { index, color ->
            grid.addView(View(context).apply {
                setBackgroundColor(color)
                setOnClickListener { if (canPick(index)) select(index) }
            }, ViewGroup.MarginLayoutParams(size, size).apply { setMargins(4, 4, 4, 4) })
        }
        select(source.getSelectedColor())
    }

    private fun select(index: Int) {
        source.setSelectedColor(index)
        // Child position stands for palette index, so the grid must hold only these swatches; an
        // index outside them fades every swatch.
        for (i in 0 until grid.childCount) grid.getChildAt(i).alpha = if (i == index) 1f else 0.4f
    }
}
