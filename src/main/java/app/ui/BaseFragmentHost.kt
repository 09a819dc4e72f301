package app.ui

import androidx.fragment.app.Fragment

/**
 * Subclasses choose two Fragment types, F1 and F2. The model type is fixed to FragmentHostModel.
 */
abstract class BaseFragmentHost<F1 : Fragment, F2: Fragment> : BaseFactoryFragment<FragmentHostModel>(), FragmentHostContract
