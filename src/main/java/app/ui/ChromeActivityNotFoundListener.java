/*
 * Callback interface for handling the exception raised when no Chrome activity is found.
 */
package app.ui;

import com.fenvetro.aurora.mobile.navigation.chrome.utils.error.NavigationChromeException;

public interface ChromeActivityNotFoundListener {
    void onChromeActivityNotFound(NavigationChromeException.ChromeActivityNotFoundException exception);
}
