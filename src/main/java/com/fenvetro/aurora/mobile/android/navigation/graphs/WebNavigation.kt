/*
 * Registers two web destinations on the navigation graph: a Chrome tab route configured from its
 * arguments, and an in-app web view route hosted in a composable screen. Both log an analytics
 * event carrying the page URL. The web view route reads its URL and title from the back-stack
 * arguments, logs them, then hands them to its view model as input.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import app.ui.AnalyticsSink
import app.ui.ChromeNavigator.ChromeDestinationBuilder
import app.ui.OpenChromeTabEvent
import app.OpenWebPageEvent
import app.ui.R
import app.ui.addChromeRoute
import app.ui.addComposableRoute
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.navigation.screen
import com.fenvetro.aurora.mobile.android.presentation.webview.WebViewViewModel
import com.fenvetro.aurora.mobile.android.presentation.webview.webViewContent

fun NavGraphBuilder.addWebNavigation(navController: NavController, analytics: AnalyticsSink) {
    addChromeRoute(
        route = Routes.Chrome.route,
        configure = configureChrome(analytics)
    )
    addComposableRoute(
        route = Routes.Webview,
        content = @Composable { backStackEntry ->
            val vm = hiltViewModel<WebViewViewModel>()
            // The constant key means this block runs once when the entry enters composition, so
            // recompositions don't re-log the event or resend arguments.
            LaunchedEffect(null) {
                val url = Routes.Webview.getUrl(backStackEntry.arguments)
                val title = Routes.Webview.getTitle(backStackEntry.arguments)
                analytics.logEventObject(OpenWebPageEvent(url.toString(), title))
                vm.input(WebViewViewModel.Input.AcceptArguments(url, title))
            }

            // The only command is handled by the screen itself, so nothing is navigated to
            screen(vm, navController, navigateCommand = { c: WebViewViewModel.Command ->
                when (c) {
                    WebViewViewModel.Command.Load -> null
                }
            }) { s ->
                webViewContent(s, vm.input, vm.effectsFlow, onBack = { navController.navigateUp() })
            }
        }
    )
}

/**
 * Returns a builder lambda that is applied to the destination's argument bundle, which may be
 * null.
 */
fun configureChrome(analytics: AnalyticsSink): ChromeDestinationBuilder.(Bundle?) -> Unit = { arguments ->
    toolbarColor = R.color.chromeBarColor
    navigationBarColor = R.color.chromeBarColor
    url = Routes.Chrome.getUrl(arguments)
    onClick = { logCurrentUrl(analytics) }
}

/**
 * Reads the builder's url when called, so it logs whatever url holds at click time rather than a
 * value captured earlier.
 */
fun ChromeDestinationBuilder.logCurrentUrl(analytics: AnalyticsSink) {
    analytics.logEventObject(OpenChromeTabEvent(url.toString()))
}
