package app.ui

import androidx.fragment.app.Fragment

/**
 * Fixes the child fragment factory type to BaseFragmentFactory for every fragment screen.
 */
abstract class FragmentViewBase<F1 : Fragment> : ScreenBase<BaseFragmentFactory>(), ScreenContract {

}
