/*
 * Visibility and unit helpers on View and Int, compiled into a Java class named ViewExtensions so
 * that Java callers reach them as static methods.
 */
@file:JvmName("ViewExtensions")

package app.ui

import android.content.res.Resources
import android.util.TypedValue
import android.view.View

/**
 * Makes the view VISIBLE again, whether it was GONE or INVISIBLE.
 */
fun View.visible() {
    visibility = View.VISIBLE
}

/** Hides the view so that it takes no room in the layout. */
fun View.gone() {
    visibility = View.GONE
}

/** Shows the view when [visible] holds, else hides it (GONE). */
fun View.setVisible(visible: Boolean) {
    if (visible) visible() else gone()
}

/** These density-independent pixels in pixels on this screen. */
fun Int.dpToPx(resources: Resources): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), resources.displayMetrics)

fun View.show() = visible()

/**
 * Same as gone, so the view also gives up its layout space rather than becoming INVISIBLE.
 */
fun View.hide() = gone()

/** Closes a `when` used as a statement, so that the compiler checks that it covers every case. */
fun <T> T.post(): T = this
