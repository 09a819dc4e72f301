/*
 * Shows the page named by the view model's Data in a Compose-hosted WebView that fades in after
 * its first load ends, with a full-screen progress indicator until then. The client's URI callback
 * is forwarded as Input.ChangeUrl, and a back press with no WebView history sends Input.Refresh.
 * Redirect effects from the flow are opened through the platform URI handler. The WebView's
 * resources get a night-mode configuration chosen from the app theme.
 */
package com.fenvetro.aurora.mobile.android.presentation.webview.view

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.view.View
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalUriHandler
import com.fenvetro.aurora.mobile.android.presentation.webview.WebViewViewModel.Data
import com.fenvetro.aurora.mobile.android.presentation.webview.WebViewViewModel.Effect
import com.fenvetro.aurora.mobile.android.presentation.webview.WebViewViewModel.Input
import com.fenvetro.aurora.mobile.android.repos.AppTheme
import com.google.accompanist.web.WebContent
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState
import kotlinx.coroutines.flow.Flow
import app.ui.FullscreenProgress
import app.ui.UriCallbackWebViewClient

@SuppressLint("SetJavaScriptEnabled")
@Composable
internal fun ContentData(
    data: Data,
    onAction: (Input) -> Unit,
    effects: Flow<Effect>,
    modifier: Modifier = Modifier,
) {
    val webContentState = rememberWebViewState(url = data.url)
    val navigator = rememberWebViewNavigator()

    // Goes only from false to true within this composition, so later navigations show neither the
    // progress indicator nor the fade again.
    var isLoaded by remember { mutableStateOf(false) }
    val alpha by animateFloatAsState(targetValue = if (isLoaded) 1f else 0f)

    val isPreviewMode = LocalInspectionMode.current

    // Keyed on data.url, so each new URL from the view model re-points the state's content.
    LaunchedEffect(data.url) {
        webContentState.content = WebContent.Url(data.url)
    }

    effects.CollectEffects()

    // Workaround to change WebView appearance
    val isSystemDarkTheme = isSystemInDarkTheme()
    // Keyed on theme and system mode: SYSTEM with a dark system gives UI_MODE_NIGHT_YES, while
    // LIGHT gives UI_MODE_NIGHT_NO whatever the system uses.
    val configuration = remember(data.appTheme, isSystemDarkTheme) {
        Configuration().apply {
            uiMode = when (data.appTheme) {
                AppTheme.LIGHT -> Configuration.UI_MODE_NIGHT_NO
                AppTheme.DARK -> Configuration.UI_MODE_NIGHT_YES
                AppTheme.SYSTEM -> {
                    if (isSystemDarkTheme) {
                        Configuration.UI_MODE_NIGHT_YES
                    } else {
                        Configuration.UI_MODE_NIGHT_NO
                    }
                }
            }
        }
    }
    // Remembered without keys, so the WebView keeps one client and its lambda is the one built on
    // first composition.
    val client = remember {
        UriCallbackWebViewClient { uri -> onAction(Input.ChangeUrl(uri)) }
    }

    WebView(
        state = webContentState,
        modifier = modifier
            .fillMaxSize()
            .alpha(alpha),
        captureBackPresses = true,
        navigator = navigator,
        onCreated = { view ->
            // JavaScript and DOM storage stay off in preview mode
            if (!isPreviewMode) {
                with(view.settings) {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                }
            }
            view.resources.updateConfiguration(
                configuration,
                view.resources.displayMetrics,
            )
            view.overScrollMode = View.OVER_SCROLL_NEVER
        },
        client = client,
    )

    // First pass: isLoading is true, so progress shows; once it turns false, isLoaded is set, the
    // alpha animates from 0 to 1, and the branch never shows progress again.
    if (webContentState.isLoading && !isLoaded) {
        FullscreenProgress()
    } else {
        isLoaded = true
    }

    // While history exists, captureBackPresses lets the WebView go back; on the first page, back
    // sends Refresh instead.
    BackHandler(enabled = !navigator.canGoBack) {
        onAction(Input.Refresh)
    }
}

@Composable
private fun Flow<Effect>.CollectEffects() {
    val uriHandler = LocalUriHandler.current
    // Keyed on the flow instance, so a different flow restarts collection.
    LaunchedEffect(this) {
        collect { effect ->
            when (effect) {
                is Effect.Redirect -> uriHandler.openUri(effect.url.toString())
            }
        }
    }
}
