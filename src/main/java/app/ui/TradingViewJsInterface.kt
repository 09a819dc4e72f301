/*
 * Wraps each script call's name and content in a TradingViewRequest and hands it to the matching
 * lambda.
 */
package app.ui

import android.webkit.JavascriptInterface

/**
 * The object the chart page calls as tradingViewJavaScriptInterface. A request without a reply
 * goes to onRequest; one that waits for a reply goes to onRequestWithResponse with the page's
 * callback id, which comes back in the reply.
 */
class TradingViewJsInterface(
    private val onRequest: (TradingViewRequest) -> Unit,
    private val onRequestWithResponse: (TradingViewRequest, String) -> Unit,
) {
    @JavascriptInterface
    fun request(name: String, content: String) = onRequest(TradingViewRequest(name, content))

    @JavascriptInterface
    fun requestWithResponse(name: String, content: String, callbackId: String) =
        onRequestWithResponse(TradingViewRequest(name, content), callbackId)
}
