/*
 * Holds a row view; bind does nothing by default, so subclasses override it to draw their item.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list row's holder; the adapters that hand each row its item call [bind]. */
abstract class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    open fun bind(item: T) {}
}
