/*
 * Decides the step after a login from two `OnboardingHelper` flags, stores it as state and then
 * navigates or calls `toMain`. The helper is wrapped in Dagger's `Lazy`, so it is first obtained
 * in `reduce` or `navigateAfterLogin`, and both go through `get()`.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.navigation.NavController
import app.ui.AnalyticsSink
import app.ui.OnboardingHelper
import app.ui.popUpToInclusive
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.presentation.base.vm.StateViewModel
import dagger.Lazy

/**
 * The way from a login to the main screen: through the passcode tip and the biometric tip while the user has them
 * to see ([OnboardingHelper]), else straight on.
 */
class OnboardViewModel(
    private val helper: Lazy<OnboardingHelper>,
    private val analytics: AnalyticsSink,
) : StateViewModel<OnboardViewModel.State>(State.NONE) {

    /**
     * `NONE` is also the state before any decision has been made.
     */
    enum class State { NONE, SHOW_PASS_TIP, SHOW_BIO_TIP }

    sealed interface Input {
        /** The passcode tip was declined. */
        data object SkipPasscode : Input
    }

    internal suspend fun reduce(input: Input) {
        when (input) {
            Input.SkipPasscode -> helper.get().skipPasscode()
        }
    }

    /** Opens the next tip, leaving the screens behind it, or calls [toMain] when none is left. */
    suspend fun navigateAfterLogin(controller: NavController, toMain: () -> Unit) {
        // Both flags are read fresh on each call, so the choice reflects a skip already completed
        // through `reduce`.
        val next = OnboardStateSelector(helper.get().showPassTip(), helper.get().showBioTip())
        // The state is updated before navigation or `toMain` runs.
        setState(next)
        when (next) {
            State.NONE -> toMain()
            State.SHOW_PASS_TIP -> controller.navigate(Routes.Onboard.passcode.route) { popUpToInclusive() }
            State.SHOW_BIO_TIP -> controller.navigate(Routes.Onboard.biometric.route) { popUpToInclusive() }
        }
    }
}
