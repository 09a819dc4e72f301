package app.ui

import android.content.res.Resources

/** Density-independent pixels to device pixels. */
object DensityUtils {
    @JvmStatic
    fun dpToPx(dp: Int, resources: Resources): Int = dp.toPx(resources)
}
