/*
 * Shows the shared error screen for the web login, whose action button sends a Reload input
 * through the WebLoginViewModel's inputFlow.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.runtime.Composable
import app.ui.AuroraContentError
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.loginweb.WebLoginViewModel

internal class WebLoginErrorContent(private val viewModel: WebLoginViewModel) {

    @Composable
    fun render(err: ScreenViewModel.State.Error) {
        AuroraContentError(
            error = err,
            action = { dispatchRetry(viewModel) },
        )
    }

    /**
     * Called through the captured viewModel, so every tap reaches the instance this content was
     * built with.
     */
    private fun dispatchRetry(model: WebLoginViewModel) {
        model.inputFlow(WebLoginViewModel.Input.Reload)
    }
}
