/*
 * Static helpers for Java callers that convert dp to whole pixels through the toPx extension.
 */
package app.ui

import android.content.Context
import android.content.res.Resources

/** Density-independent pixels to device pixels. */
object DensityUtils {
    @JvmStatic
    fun dpToPx(dp: Int, resources: Resources): Int = dp.toPx(resources)

    @JvmStatic
    fun toPixels(context: Context, dp: Float): Int = dp.toPx(context.resources)
}
