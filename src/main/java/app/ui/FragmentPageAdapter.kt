package app.ui

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.NavGraph

/**
 * Base screen parameterized by five fragment types: a navigation host that builds its screens with its own
 * fragment factory ([stateHolder]) on its graph ([navControllerHolder]).
 */
abstract class FragmentPageAdapter<F1 : Fragment, F2 : Fragment, F3 : Fragment, F4 : Fragment, F5 : Fragment> :
    BaseNavHostFragment() {
    abstract val stateHolder: Lazy<FragmentFactory>

    abstract val navControllerHolder: Lazy<NavGraph>

    abstract val backPressedCallback: Lazy<OnBackPressedCallback>

    override fun navGraph() = navControllerHolder

    override fun backPressedCallback() = backPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        // Before super.onCreate, which restores the child fragments through this factory.
        childFragmentManager.fragmentFactory = stateHolder.value
        super.onCreate(savedInstanceState)
    }
}
