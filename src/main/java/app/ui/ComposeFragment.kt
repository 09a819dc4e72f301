/*
 * Base fragment, with or without a layout resource, that detaches its disposer's scroll listener
 * before the base view teardown.
 */
package app.ui

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

open class ComposeFragment: Fragment {
    constructor(): super()
    constructor(@LayoutRes layoutId: Int): super(layoutId)
    protected val disposer = AppBarScrollController()
    override fun onDestroyView() {
        disposer.detachScrollListener()
        super.onDestroyView()
    }
}
