/*
 * Forwards each detached response from a flow into a WebView page by evaluating a call to
 * responsesToTradingView.receiveDetachedResponse. A SerializationException is logged and that
 * response is skipped, so collection goes on with the next value.
 */
package com.fenvetro.aurora.mobile.common.tradingview

import android.util.Log
import android.webkit.WebView
import app.ui.DetachedResponseToTradingView
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.SerializationException
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class DetachedResponseCollector(
    private val webView: WebView,
) : FlowCollector<DetachedResponseToTradingView> {

    override suspend fun emit(value: DetachedResponseToTradingView) = sendResponse(value)

    private suspend fun sendResponse(response: DetachedResponseToTradingView) {
        try {
            val encodedName = Json.encodeToString(response.name)
            val encodedResponse =
                Json.encodeToString(DetachedResponseToTradingView.serializer(), response)
            val dataToSend = "responsesToTradingView" +
                    ".receiveDetachedResponse($encodedName, ${Json.encodeToString(encodedResponse)})"
            webView.evaluateJavascript(dataToSend, null)
        } catch (e: SerializationException) {
            Log.e("TradingView", "Failed to serialize detached response ${response.name}")
        }
    }
}
