/*
 * Renders a web login screen from a generic screen state. It shows a full-screen progress while
 * loading, error content on failure, and data content once WebLoginViewModel.Data is present, and
 * it gives both renderers the same view model.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.runtime.Composable
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.loginweb.WebLoginViewModel
import app.ui.FullscreenProgress
import app.ui.StateContent

class WebLoginScreen(val model: WebLoginViewModel) {

    @Composable
    fun Content(st: ScreenViewModel.State<*>) {
        StateContent(
            state = st,
            loadingContent = { FullscreenProgress() },
            errorContent = { WebLoginErrorContent(model).render(it) },
        ) { data: WebLoginViewModel.Data -> WebLoginDataContent(model).render(data) }
    }
}
