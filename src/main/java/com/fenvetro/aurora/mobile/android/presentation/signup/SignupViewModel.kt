/*
 * Handles the sign-up screen's two actions, each of which logs an analytics event first. Inputs
 * sent to onAction go through reduce to one handler per input. Have-account emits Reset. Sign-up
 * waits for the first emitted link, shows a notification and stops if that value is null, and
 * otherwise clears signupEnabled and emits SignUp with the link. Data has no fields, so the screen
 * state never changes.
 */
package com.fenvetro.aurora.mobile.android.presentation.signup

import com.fenvetro.aurora.mobile.android.interactors.ExternalLinksInteractor
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.createInput
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import kotlinx.parcelize.Parcelize
import app.ui.AnalyticsSink
import app.ui.FeatureFlags
import shared.HaveAccountClickEvent
import shared.SignupClickEvent
import app.ui.StringIds
import kotlinx.coroutines.flow.first

class SignupViewModel(
    private val extLinks: ExternalLinksInteractor,
    private val appConfig: FeatureFlags,
    private val notifier: Notifier,
    private val analytics: AnalyticsSink,
) : ScreenViewModel<SignupViewModel.Data, SignupViewModel.Effect>(Data) {

    /**
     * createInput wraps the suspend reduce so the UI can send Input values as plain callbacks.
     */
    val onAction = createInput(::reduce)

    private suspend fun openHaveAccount() {
        analytics.logEventObject(HaveAccountClickEvent)
        send(Effect.Reset)
    }

    private suspend fun onSignupClick() {
        analytics.logEventObject(SignupClickEvent)
        // first() suspends until the link flow emits once. A null value runs the block, and its
        // return skips both the flag change and the effect.
        val externalLinkUrl = extLinks.signupLink().first() ?: run {
            // No sign-up link available: tell the user and stay on the screen
            notifier.show { text(StringIds.signupLinkUnavailable) }
            return
        }
        // The flag is cleared only when a link exists, just before SignUp is sent.
        appConfig.signupEnabled.set(false)
        send(Effect.SignUp(externalLinkUrl))
    }

    /**
     * Because this when is the function's result, it must cover every Input, so a new Input needs
     * a new branch here.
     */
    private suspend fun reduce(input: Input) = when (input) {
        Input.HaveAccountInput -> openHaveAccount()
        Input.SignUpInput -> onSignupClick()
    }


    sealed interface Input {
        object SignUpInput : Input
        object HaveAccountInput : Input
    }

    sealed interface Effect {
        object Reset : Effect
        data class SignUp(val signupUrl: ExternalLinksInteractor.ExternalLink) : Effect
    }

    /**
     * This field-less object is also the initial state passed to ScreenViewModel.
     */
    @Parcelize
    object Data : ScreenViewModel.DataState
}
