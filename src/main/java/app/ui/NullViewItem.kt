/*
 * A presenter fragment base that creates no view, is never expandable and reports a span count of
 * zero.
 */
package app.ui

import android.content.Context
import android.view.View

abstract class NullViewItem : PresenterFragment<Any, Any>() {
    override fun createView(context: Context): View? {
        return null
    }
    override fun isExpandable(): Boolean = false

    override fun getSpanCount(): Int = 0
}
