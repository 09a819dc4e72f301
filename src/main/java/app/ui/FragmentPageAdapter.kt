package app.ui

import androidx.fragment.app.Fragment

/**
 * Base screen parameterized by five fragment types.
 */
abstract class FragmentPageAdapter<F1 : Fragment, F2 : Fragment, F3 : Fragment, F4 : Fragment, F5 : Fragment> :
    ScreenBase<PageAdapterState>(), ApiMarkerH
