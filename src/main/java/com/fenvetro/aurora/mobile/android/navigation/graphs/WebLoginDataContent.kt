/*
 * Draws the web-view login for loaded WebLoginViewModel data and routes the web view's actions
 * into the view model's inputFlow, so page events reach it as inputs.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.runtime.Composable
import com.fenvetro.aurora.mobile.android.presentation.loginweb.WebLoginViewModel
import com.fenvetro.aurora.mobile.android.presentation.loginweb.WebViewLogin

internal class WebLoginDataContent(private val viewModel: WebLoginViewModel) {

    @Composable
    fun render(dt: WebLoginViewModel.Data) {
        WebViewLogin(
            data = dt,
            onAction = viewModel.inputFlow,
        )
    }
}
