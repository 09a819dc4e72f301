package app.ui

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/** A fragment that inflates the given layout (none with 0). */
abstract class BaseFragment @JvmOverloads constructor(@LayoutRes layoutId: Int = 0) : Fragment(layoutId)
