/*
 * Passes each address the WebView records in its history to a callback as a parsed Uri.
 */
package app.ui

import android.net.Uri
import android.webkit.WebView
import com.google.accompanist.web.AccompanistWebViewClient

/** A web view client that reports each address the page moves to. */
class UriCallbackWebViewClient(private val onUri: (Uri) -> Unit) : AccompanistWebViewClient() {
    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        // A null url is skipped; reloads are reported like any other visit, since isReload is not
        // checked.
        url?.let { onUri(Uri.parse(it)) }
    }
}
