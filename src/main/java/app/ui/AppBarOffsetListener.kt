/*
 * Sets the controller's elevation flag from every offset change that the AppBarLayout reports.
 */
package app.ui

import com.google.android.material.appbar.AppBarLayout

/** Elevates the controller's app bar while the app bar layout is collapsed from its resting offset. */
class AppBarOffsetListener(private val controller: AppBarScrollController) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // An offset such as -12 elevates the bar; only exactly 0 lowers it again.
        controller.setAppBarElevated(verticalOffset != 0)
    }
}
