/*
 * Sealed error type for Chrome navigation failures.
 */
package com.fenvetro.aurora.mobile.navigation.chrome.utils.error

import android.content.ActivityNotFoundException

internal sealed class NavigationChromeException(
    message: String?,
    cause: Throwable?
) : Exception(message, cause) {

    /**
     * The cause must be an ActivityNotFoundException, so callers can rely on that cause type.
     */
    class ChromeActivityNotFoundException(message: String, cause: ActivityNotFoundException): NavigationChromeException(message, cause)
}
