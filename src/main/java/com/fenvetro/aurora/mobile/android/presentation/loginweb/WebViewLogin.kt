/*
 * Hosts the login page in an Android WebView inside Compose, themed to the app's light or dark
 * choice, with navigations routed to the caller's input handler. The factory builds the WebView
 * once with LoginWebViewClient and loads the start URI, and each update reapplies the night-mode
 * configuration. A local variable holds the last WebView handed over so the back handler can step
 * back through its history.
 */
package com.fenvetro.aurora.mobile.android.presentation.loginweb

import android.content.Context
import android.content.res.Configuration
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.fenvetro.aurora.mobile.android.repos.AppTheme

@Composable
fun WebViewLogin(
    data: WebLoginViewModel.Data,
    modifier: Modifier = Modifier,
    onAction: (WebLoginViewModel.Input) -> Unit
) {
    // Set by the factory and update callbacks; while still null, a back press does nothing.
    var webView: WebView? = null

    val isSystemTheme = isSystemInDarkTheme()
    val theme = data.appTheme

    // Rebuilt only when the chosen theme or the system dark flag changes; e.g. SYSTEM on a dark
    // system gives UI_MODE_NIGHT_YES, while LIGHT gives NIGHT_NO whatever the system says.
    val configuration = remember(theme, isSystemTheme) {
        Configuration().apply {
            uiMode = when (data.appTheme) {
                AppTheme.SYSTEM -> {
                    if (isSystemTheme) Configuration.UI_MODE_NIGHT_YES else Configuration.UI_MODE_NIGHT_NO
                }
                AppTheme.LIGHT -> Configuration.UI_MODE_NIGHT_NO
                AppTheme.DARK -> Configuration.UI_MODE_NIGHT_YES
            }
        }
    }

    val fullModifier = modifier
        .fillMaxHeight()
        .fillMaxWidth()

    AndroidView(
        modifier = fullModifier,
        factory = {
            createWebView(
                data = data,
                onAction = onAction,
                context = it
            ).also { newWebView ->
                webView = newWebView
            }
        },
        update = {
            applyConfiguration(configuration, it)
            webView = it
        }
    )

    // Back is intercepted only while the data allows it, and then moves the WebView back instead
    // of leaving the screen.
    BackHandler(enabled = data.isBackEnabled) {
        goBack(webView)
    }
}

private fun createWebView(
    data: WebLoginViewModel.Data,
    onAction: (WebLoginViewModel.Input) -> Unit,
    context: Context
): WebView {
    return WebView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        webViewClient = LoginWebViewClient(onAction)

        settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            setSupportMultipleWindows(true)
        }

        // Loaded once at creation, since the factory runs only when the view is first made.
        loadUrl(data.startUri)
    }
}

private fun applyConfiguration(
    configuration: Configuration,
    view: WebView,
) {
    // Applies the night-mode Configuration to the WebView's resources, keeping their display
    // metrics.
    view.resources.updateConfiguration(configuration, view.resources.displayMetrics)
}

private fun goBack(webView: WebView?) {
    webView?.goBack()
}
