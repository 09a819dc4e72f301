package app.ui

import androidx.fragment.app.DialogFragment

/** A dialog of the legacy screens; its subclasses inflate their own view. */
abstract class BaseDialogFragment : DialogFragment()
