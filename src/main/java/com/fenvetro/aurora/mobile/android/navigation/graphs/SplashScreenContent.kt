package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.runtime.Composable
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.splash.SplashViewModel

internal class SplashScreenContent(private val viewModel: SplashViewModel) {

    @Composable
    fun render(state: ScreenViewModel.State) {
        // A new SplashErrorContent is built on each render. Its retry feeds Input.Retry back to
        // this same view model.
        ScreenScaffold(
            state = state,
            errorContent = { SplashErrorContent(viewModel).render(it) },

            abstractLambdaState = { -> },

            abstractLambdaErrorTitle = { -> },
        )
    }
}
