/*
 * Start-up effect for the web login route that parses the URL argument from the back-stack entry
 * and asks WebLoginViewModel to load it.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.navigation.NavBackStackEntry
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.presentation.loginweb.WebLoginViewModel

internal class WebLoginNavigationEffect(
    private val entry: NavBackStackEntry,
    private val viewModel: WebLoginViewModel,
) {

    fun sideEffect() {
        // The parsed value is turned into a String because LoadUrl receives the URL as text.
        val url = Routes.Login.WebView
            .parseUrl(entry.arguments)
            .toString()
        viewModel.inputFlow(WebLoginViewModel.Input.LoadUrl(url))
    }
}
