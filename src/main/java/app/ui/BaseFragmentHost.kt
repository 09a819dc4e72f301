package app.ui

import androidx.fragment.app.Fragment

/**
 * Subclasses choose two Fragment types, F1 and F2. The factory type is fixed to BaseFragmentFactory.
 */
abstract class BaseFragmentHost<F1 : Fragment, F2: Fragment> : BaseFactoryFragment<BaseFragmentFactory>(), FragmentHostContract {
    override fun navGraph() = getGraphHolder()

    override fun backPressedCallback() = getContentHolder()
}
