/*
 * Sets an app bar's elevation from scroll position: the stored elevation while a scroll view is
 * away from its top, zero at the top. Configure with the chained setters, then call
 * attachScrollListener; detachScrollListener unhooks the listener and drops the views.
 */
package app.ui

import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.RecyclerView

class AppBarScrollController {
    /**
     * Uses the scrollY argument: 0 gives flat, any other value such as 48 gives the stored
     * elevation.
     */
    private val onScrollChanged = View.OnScrollChangeListener { _, _, scrollY, _, _ ->
        setAppBarElevated(scrollY != 0)
    }
    /**
     * Reads computeVerticalScrollOffset from the RecyclerView instead of the callback's arguments:
     * offset 0 gives flat, 120 gives elevated.
     */
    private val onRecyclerScroll = View.OnScrollChangeListener { _, _, _, _, _ ->
        // Elevated unless the list is scrolled to the very top
        setAppBarElevated(!(scrollView as? RecyclerView)?.computeVerticalScrollOffset().let { it == 0 })
    }
    val offsetListener = AppBarOffsetListener(this)

    private var elevation = 0f

    private var scrollView: View? = null
    private var elevatedView: View? = null
    private var actionBar: ActionBar? = null

    fun attachScrollListener() {
        // Does nothing until setScrollView has supplied a view.
        val scrollView = scrollView ?: return

        if (scrollView is RecyclerView) {
            scrollView.setOnScrollChangeListener(onRecyclerScroll)
        } else {
            scrollView.setOnScrollChangeListener(onScrollChanged)
        }
    }

    fun detachScrollListener() {
        when (scrollView) {
            is RecyclerView -> (scrollView as RecyclerView).setOnScrollChangeListener(null)
            else -> scrollView?.setOnScrollChangeListener(null)
        }

        // After this, attach does nothing until setScrollView is called again; the stored
        // elevation is kept.
        elevatedView = null
        scrollView = null
        actionBar = null
    }

    fun setElevation(elevation: Float): AppBarScrollController  {
        // Only stored; it reaches the views at the next scroll event that reports an elevated
        // state.
        this@AppBarScrollController.elevation = elevation

        return this
    }

    fun setScrollView(view: View?): AppBarScrollController {
        this@AppBarScrollController.scrollView = view

        return this
    }

    fun setElevatedView(view: View?): AppBarScrollController {
        this@AppBarScrollController.elevatedView = view

        return this
    }

    internal fun setAppBarElevated(elevated: Boolean) {
        if (elevated) {
            actionBar?.elevation = elevation
            elevatedView?.elevation = elevation
        } else {
            actionBar?.elevation = 0f
            elevatedView?.elevation = 0f
        }
    }
}
