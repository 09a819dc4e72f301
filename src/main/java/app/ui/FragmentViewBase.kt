package app.ui

import androidx.fragment.app.Fragment

/**
 * Fixes the screen state type to ScreenState for every fragment screen.
 */
abstract class FragmentViewBase<F1 : Fragment> : ScreenBase<ScreenState>(), ScreenContract {

}
