/*
 * Renders the splash screen from its state: loading and loaded SplashViewModel.Data both show a
 * fullscreen progress indicator, while an error hands off to SplashErrorContent so the user can
 * retry.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.runtime.Composable
import app.ui.FullscreenProgress
import app.ui.StateContent
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.splash.SplashViewModel

internal class SplashScreenContent(private val viewModel: SplashViewModel) {

    @Composable
    fun render(state: ScreenViewModel.State<*>) {
        StateContent(
            state = state,
            loadingContent = { FullscreenProgress() },
            errorContent = { SplashErrorContent(viewModel).render(it) },
        ) { _: SplashViewModel.Data -> FullscreenProgress() }
    }
}
