/*
 * Shows the sign-up screen's state: a progress indicator while loading, and ContentData with
 * SignupViewModel's data once there is some.
 */
package com.fenvetro.aurora.mobile.android.presentation.signup

import androidx.compose.runtime.Composable
import app.ui.FullscreenProgress
import app.ui.StateContent
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel

/** The sign-up screen (the Kotlin form of SignupContentKt2.java). */
@Composable
fun SignupContent(state: ScreenViewModel.State<*>, onAction: (SignupViewModel.Input) -> Unit) {
    // Every action from ContentData goes straight to onAction.
    StateContent(state, loadingContent = { FullscreenProgress() }) { data: SignupViewModel.Data ->
        ContentData(data, onAction = onAction)
    }
}
