/*
 * Registers the two onboarding destinations that follow a login: the passcode tip and the
 * biometric tip. Each builds an `OnboardViewModel` alongside its own screen view model. When the
 * screen view model signals, or the user skips, `navigateAfterLogin` chooses the next step, so the
 * order of the tips is decided in one place. `toMain` is called once no tip remains.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import app.ui.AnalyticsSink
import app.ui.PasscodeCreateScreenEvent
import app.ui.R
import app.ui.StateContent
import app.ui.addComposableRoute
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.navigation.logScreen
import com.fenvetro.aurora.mobile.android.navigation.screen
import com.fenvetro.aurora.mobile.android.presentation.biometric_setup.BiometricSetupContent
import com.fenvetro.aurora.mobile.android.presentation.biometric_setup.BiometricSetupViewModel
import com.fenvetro.aurora.mobile.android.presentation.passcode_create.ContentData
import com.fenvetro.aurora.mobile.android.presentation.passcode_create.PasscodeCreateViewModel
import kotlinx.coroutines.launch
import ui.LinkText

/**
 * The tips after a login ([OnboardViewModel.navigateAfterLogin] opens them): create a passcode or skip it, then turn
 * on the biometric login or skip it; after the last one, [toMain].
 */
fun NavGraphBuilder.onboardGraph(
    navController: NavController,
    analytics: AnalyticsSink,
    toMain: () -> Unit,
) {
    addComposableRoute(Routes.Onboard.passcode) {
        // Only the passcode destination logs a screen event here; the biometric destination logs
        // none.
        analytics.logScreen(PasscodeCreateScreenEvent.INSTANCE)
        val onboard = hiltViewModel<OnboardViewModel>()
        val viewModel = hiltViewModel<PasscodeCreateViewModel>()
        // This scope belongs to the destination's composition, so a skip still running is
        // cancelled when the destination leaves composition.
        val scope = rememberCoroutineScope()
        // The create screen signals once the passcode is saved.
        screen(viewModel, { { _: Any? -> onboard.navigateAfterLogin(navController, toMain) } }) {
            { state ->
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // Weight 1 gives the passcode form the leftover height, keeping the skip link
                    // below it.
                    StateContent(state, modifier = Modifier.weight(1f)) { data: PasscodeCreateViewModel.Data ->
                        ContentData(data, viewModel.input)
                    }
                    LinkText(
                        text = stringResource(R.string.onboardSkip),
                        modifier = Modifier.padding(bottom = 24.dp),
                        onClick = {
                            scope.launch {
                                // The skip is recorded and awaited before `navigateAfterLogin`
                                // reads the helper's flags, so the next step is chosen after the
                                // passcode tip has been declined.
                                OnboardActionReducer(onboard)(OnboardViewModel.Input.SkipPasscode)
                                onboard.navigateAfterLogin(navController, toMain)
                            }
                        },
                    )
                }
            }
        }
    }
    addComposableRoute(Routes.Onboard.biometric) {
        val onboard = hiltViewModel<OnboardViewModel>()
        val viewModel = hiltViewModel<BiometricSetupViewModel>()
        // The handler ignores which biometric effect arrived, so every effect moves on in the same
        // way.
        screen(viewModel, { { _: BiometricSetupViewModel.Effect -> onboard.navigateAfterLogin(navController, toMain) } }) {
            { state -> BiometricSetupContent(state, viewModel.onAction) }
        }
    }
}
