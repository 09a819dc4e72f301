/*
 * Hosts the charting page in a WebView that AndroidView creates once. Page requests arrive over a
 * bridge and go to a remembered TradingViewRequestParser, and the replies are evaluated back into
 * the page from coroutines in the composition scope. Detached responses are collected into the
 * page once the callback given to TradingWebViewClient runs. On recomposition the page reloads
 * only when the URL built from the parameters changes, and the current night-mode bits are applied
 * again to the WebView's resources.
 */
package com.fenvetro.aurora.mobile.common.tradingview

import android.content.res.Configuration
import android.graphics.Color
import android.util.Log
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.DetachedResponseToTradingView
import app.ui.ResponseToTradingView
import app.ui.TradingViewHandler
import app.ui.TradingViewRequestParser
import app.ui.WebViewExtensionsKt
import app.TradingWebViewClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Composable
fun TradingView(
    parameters: TradingViewParameters,
    detachedResponses: Flow<DetachedResponseToTradingView>,
    requestsHandler: TradingViewHandler,
    modifier: Modifier = Modifier,
) {
    val scope = rememberCoroutineScope()

    // The WebView is created only once, so the current night mode is applied to its resources on update
    val configuration = LocalConfiguration.current
    // Keyed on uiMode, so a fresh Configuration is built only when the mode changes; the mask
    // keeps just the night bits and drops the UI type bits.
    val updateConfiguration = remember(configuration.uiMode) {
        Configuration().apply { uiMode = configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK }
    }
    val requestsParser = rememberRequestsFromWebViewParser(requestsHandler)
    AndroidView(
        modifier = modifier,
        factory = { context ->
            WebView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                setBackgroundColor(Color.TRANSPARENT)
                settings.javaScriptEnabled = true
                WebViewExtensionsKt.addTradingViewBridge(
                    this,
                    requestsParser::handleRequest,
                    { id, response ->
                        scope.launch {
                            // The parser computes each reply from the request id. The bridge's
                            // response value is spliced into the script unchanged, while the name
                            // and payload are JSON-encoded, the payload twice as in
                            // DetachedResponseCollector.
                            val actualResponse = requestsParser.parseRequest(id)
                            try {
                                val encodedName = Json.encodeToString(actualResponse.name)
                                val encodedResponse =
                                    Json.encodeToString(ResponseToTradingView.serializer(), actualResponse)
                                val dataToSend = "responsesToTradingView" +
                                        ".receiveResponse($encodedName, $response, ${Json.encodeToString(encodedResponse)})"
                                evaluateJavascript(dataToSend, null)
                            } catch (e: SerializationException) {
                                Log.e("TradingView", "Failed to serialize response ${actualResponse.name} to request ${id.name}")
                            }
                        }
                    }
                )

                webViewClient = TradingWebViewClient(
                    context,
                ) {
                    // Collection runs in the composition's scope, so it is cancelled when this
                    // composable leaves the composition, and each run of the callback starts
                    // another collector.
                    scope.launch {
                        detachedResponses.collect(
                            DetachedResponseCollector(this@apply)
                        )
                    }
                }
                loadUrl(getUrl(parameters))
            }
        },
        update = { webView ->
            if (webView.url != getUrl(parameters)) {
                webView.loadUrl(getUrl(parameters))
            }
            with (webView.resources) {
                updateConfiguration(updateConfiguration, displayMetrics)
            }
        },
    )
}

@Suppress("HardCodedStringLiteral")
private fun getUrl(
    parameters: TradingViewParameters,
): String {
    val baseUrl = "https://appassets.androidplatform.net/assets/charting_library/index.html"
    return buildString {
        append(baseUrl)
        // The parameter string is appended directly, with no separator added here.
        append(parameters.toParamString())
    }
}

@Composable
fun rememberRequestsFromWebViewParser(
    handler: TradingViewHandler,
): TradingViewRequestParser {
    // Not keyed on the handler, so the parser keeps the handler from the first composition even if
    // a different one is passed later.
    return remember { TradingViewRequestParser().apply { setHandler(handler) } }
}
