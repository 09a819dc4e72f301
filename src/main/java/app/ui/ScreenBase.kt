/*
 * Abstract host fragment that installs its own FragmentFactory before the fragment is created, so
 * every child fragment that the child manager creates or restores comes from that factory.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.FragmentFactory

/** A navigation host whose child fragments come from its own factory ([screenState]). */
abstract class ScreenBase<T : FragmentFactory> : CoordinatorFragment() {
    abstract val screenState: Lazy<T>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, which creates or restores the child fragments.
        childFragmentManager.fragmentFactory = screenState.value
        super.onCreate(savedInstanceState)
    }
}

/** A screen that a coordinator's fragment factory names in its errors. */
interface ScreenContract
