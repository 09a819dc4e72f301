package app.ui

import androidx.activity.OnBackPressedCallback

/**
 * Wraps an action as a back-press callback that is enabled from creation, so it handles back until it is
 * disabled or removed.
 */
fun createBackCallback(handle: () -> Unit): OnBackPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() = handle()
}
