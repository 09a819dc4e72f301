package com.fenvetro.aurora.mobile.android.presentation.utils

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.delay

/**
 * Hides soft keyboard
 */
fun hideKeyboard(v: View) {
    // Does nothing when the service cannot be obtained.
    ContextCompat.getSystemService(v.context, InputMethodManager::class.java)
        ?.hideSoftInputFromWindow(v.windowToken, 0)
}

/**
 * Shows soft keyboard with delay to ensure the view is ready to receive input
 *
 * @param delay delay before showing keyboard (in milliseconds)
 */
suspend fun View.showKeyboard(delay: Long = 200) {
    requestFocus()
    // Focus is requested before the wait, so the view can gain it before showSoftInput is called.
    delay(delay)
    ContextCompat.getSystemService(context, InputMethodManager::class.java)
        ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
