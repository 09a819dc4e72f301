/*
 * Closes the soft keyboard for a view's window as soon as the view loses focus; gaining focus does
 * nothing.
 */
package app.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Hides the soft keyboard when the field loses focus. */
class ContextFocusListener(private val context: Context) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            // The call is skipped when the system service is unavailable.
            context.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
