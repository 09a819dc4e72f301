/*
 * Converts dp with the display density, and toInt truncates: 10 dp at density 2.75 is 27.5, which
 * gives 27 pixels.
 */
package app.ui

import android.content.res.Resources
import android.util.TypedValue

object DpConverter {
    /** [dp] in whole pixels for [resources]' display. */
    @JvmStatic
    fun convert(dp: Float, resources: Resources): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
}
