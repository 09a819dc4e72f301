/*
 * Pixel and colour helpers for views and fragments, a ViewUtils object that exposes the extensions
 * to Java as static methods, and a list decoration that spaces items apart.
 */
package app.ui

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/** These density-independent pixels in whole pixels on this screen. */
fun Int.toPx(resources: Resources): Int = toFloat().toPx(resources)

/**
 * Rounds to the nearest whole pixel: 3 dp at density 1.5 is 4.5, which becomes 5.
 */
fun Float.toPx(resources: Resources): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, resources.displayMetrics).roundToInt()

/**
 * requireContext throws IllegalStateException when the fragment is not attached.
 */
fun Fragment.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(requireContext(), id)

object ViewUtils {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

    // Unlike Int.dpToPx in ViewExtensions, which returns a Float, this returns whole pixels.
    @JvmStatic
    fun dpToPx(dp: Float, resources: Resources): Int = dp.toPx(resources)
}

/** Puts [spacing] pixels between the items of a list, none before the first. */
class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0, and views with no adapter position (NO_POSITION, which is -1), get no top
        // offset.
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = spacing
    }
}
