/*
 * Sets the child fragment manager's factory from the state holder before super.onCreate, so child
 * fragments created there use it.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.FragmentFactory

abstract class BaseFactoryFragment<T: FragmentFactory>: BaseNavHostFragment(), HasStateHolder {
    override fun onCreate(savedInstanceState: Bundle?) {
        @Suppress("UNCHECKED_CAST")
        childFragmentManager.fragmentFactory = getStateHolder().value as T
        super.onCreate(savedInstanceState)
    }
}
