/*
 * Sets the selected state; @JvmStatic makes it a static Java method.
 */
package app.ui

import android.view.View

/** Marks a selector row as the chosen one (its background and text follow the selected state). */
object ViewSelector {
    @JvmStatic
    fun applySelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }
}
