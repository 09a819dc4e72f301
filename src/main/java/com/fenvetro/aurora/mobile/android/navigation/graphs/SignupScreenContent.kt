/*
 * Connects a SignupViewModel to Compose: render passes any screen state to SignupContent and sends
 * user actions back through the view model's onAction.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.runtime.Composable
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.signup.SignupContent
import com.fenvetro.aurora.mobile.android.presentation.signup.SignupViewModel

internal class SignupScreenContent(private val viewModel: SignupViewModel) {

    @Composable
    fun render(state: ScreenViewModel.State<*>) {
        SignupContent(state = state, onAction = viewModel.onAction)
    }
}
