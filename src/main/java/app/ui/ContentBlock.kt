/*
 * Adds direct access to a block's value view and title view.
 */
package app.ui

import android.view.View
import android.widget.TextView

/** A content block view with its value and title views; [T] is its title's type, [V] its value's. */
interface ContentBlock<T, V> : ContentBlockView<V> {
    val valueView: View
    val titleView: TextView
}
