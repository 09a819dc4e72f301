/*
 * Makes back-press callbacks: a plain wrapper around an action, and a lazy one for nav hosts that
 * pops their own back stack first.
 */
package app.ui

import androidx.activity.OnBackPressedCallback

/**
 * Wraps an action as a back-press callback that is enabled from creation, so it handles back until it is
 * disabled or removed.
 */
fun createBackCallback(handle: () -> Unit): OnBackPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() = handle()
}

/** Back goes up the host's graph; at the graph's start it is passed on to whoever handles back next. */
fun BaseNavHostFragment.createLazyState(): Lazy<OnBackPressedCallback> = lazy {
    object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // popBackStack returns false at the graph's start; this callback is disabled so the
            // re-dispatched press skips it, then enabled again for later presses.
            if (!navController.popBackStack()) {
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }
}
