/*
 * Reports WebView navigations to the login view model as Redirect inputs, through two hooks that
 * fire at different points of a page load.
 */
package com.fenvetro.aurora.mobile.android.presentation.loginweb

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class LoginWebViewClient(
    private val onAction: (WebLoginViewModel.Input) -> Unit
) : WebViewClient() {

    override fun doUpdateVisitedHistory(
        view: WebView?,
        url: String?,
        isReload: Boolean
    ) {
        "doUpdateVisitedHistory: $url"
        // Blank URLs and about:blank are dropped, so only real page addresses become Redirect
        // inputs.
        if (!url.isNullOrBlank() && url != "about:blank") {
            onAction(WebLoginViewModel.Input.Redirect(url))
        }

        super.doUpdateVisitedHistory(view, url, isReload)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
        // True, which keeps the WebView from loading the link, only for hosts containing
        // page.link; those links are reported instead, and a null or other host loads normally.
        return request.url.host?.contains("page.link")?.also {
            if (it) {
                onAction(WebLoginViewModel.Input.Redirect(request.url.toString()))
                "shouldOverrideUrlLoading: ${request.url}"
            }
        } ?: false
    }
}
