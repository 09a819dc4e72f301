/*
 * Shows the shared error screen for the splash flow, whose action button sends a Retry input to
 * the SplashViewModel.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.runtime.Composable
import app.ui.AuroraContentError
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.splash.SplashViewModel

internal class SplashErrorContent(private val viewModel: SplashViewModel) {

    @Composable
    fun render(error: ScreenViewModel.State.Error) {
        AuroraContentError(
            error = error,
            action = { dispatchRetry(viewModel) },
        )
    }

    private fun dispatchRetry(model: SplashViewModel) {
        model.actions(SplashViewModel.Input.Retry)
    }
}
