/*
 * Lets a WebView load bundled asset files from a fixed https host. Requests for that host under
 * /assets/ are answered from the app's AssetManager, with a content type chosen by file extension.
 * All other requests are left to the WebView. Each time a page finishes loading, the given
 * callback runs.
 */
package app

import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import java.io.IOException

/**
 * Serves the app's assets under https://appassets.androidplatform.net/assets/ to the chart page
 * and calls onPageLoaded once the page has loaded.
 */
class TradingWebViewClient(
    private val context: Context,
    private val onPageLoaded: () -> Unit,
) : WebViewClient() {

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        val url = request.url
        val path = url.path ?: return null
        // Returning null hands the request back to the WebView to load in its usual way.
        if (url.host != ASSETS_HOST || !path.startsWith(ASSETS_PREFIX)) return null
        return try {
            // The asset name is the URL path without the prefix, so the path
            // /assets/chart/index.html opens chart/index.html.
            val stream = context.assets.open(path.removePrefix(ASSETS_PREFIX))
            WebResourceResponse(mimeType(path), "UTF-8", stream)
        } catch (e: IOException) {
            // An asset that cannot be opened is answered with an empty response, so the WebView
            // does not fetch it from the network.
            WebResourceResponse(null, null, null)
        }
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        // This runs after the base class, on every finished load, including later navigations.
        onPageLoaded()
    }

    /**
     * Only the last extension counts, and the match is case-sensitive: app.min.js is JavaScript,
     * while INDEX.HTML falls through to application/octet-stream.
     */
    private fun mimeType(path: String) = when (path.substringAfterLast('.')) {
        "html" -> "text/html"
        "js" -> "application/javascript"
        "css" -> "text/css"
        "json" -> "application/json"
        "svg" -> "image/svg+xml"
        else -> "application/octet-stream"
    }

    private companion object {
        const val ASSETS_HOST = "appassets.androidplatform.net"
        const val ASSETS_PREFIX = "/assets/"
    }
}
