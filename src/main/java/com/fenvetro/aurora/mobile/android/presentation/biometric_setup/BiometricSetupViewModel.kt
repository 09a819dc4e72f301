/*
 * Drives the biometric offer. Every input goes through createInput to reduce, which either runs
 * the prompt-then-enable sequence or turns the login off and finishes. State holds a single
 * inProgress flag, which is raised for the whole enable attempt and lowered in finally on every
 * exit, so the screen's buttons follow it. Completion is reported only as Effect.Done, sent after
 * the setting has been written.
 */
package com.fenvetro.aurora.mobile.android.presentation.biometric_setup

import com.fenvetro.aurora.mobile.android.errors.BiometricCanceledException
import com.fenvetro.aurora.mobile.android.interactors.BiometricInteractor
import com.fenvetro.aurora.mobile.android.presentation.base.vm.StateViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.createInput
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import kotlinx.coroutines.CancellationException

/**
 * The onboarding offer of the biometric login. Enabling asks the biometric prompt first, and turns the login on only
 * when the prompt succeeds; a failed prompt is shown and the offer stays. Skipping turns it off. Either way the offer
 * is marked as made, and [Effect.Done] is sent.
 */
class BiometricSetupViewModel(
    private val biometricInteractor: BiometricInteractor,
    private val notifier: Notifier,
) : StateViewModel<BiometricSetupViewModel.State>(State()) {

    /**
     * A property, so the composable can hand it straight to its button clicks.
     */
    val onAction: (Input) -> Unit = createInput(::reduce)

    private suspend fun reduce(input: Input) {
        when (input) {
            Input.Enable -> enable()
            Input.Skip -> {
                biometricInteractor.setEnabled(false)
                send(Effect.Done)
            }
        }
    }

    private suspend fun enable() {
        updateState { it.copy(inProgress = true) }
        try {
            // authenticate comes before setEnabled(true). If it throws, the setting is not written
            // and Done is not sent.
            biometricInteractor.authenticate()
            biometricInteractor.setEnabled(true)
            send(Effect.Done)
        } catch (e: CancellationException) {
            throw e
        } catch (e: BiometricCanceledException) {
            // The user closed the prompt: the offer stays as it was.
        } catch (e: Exception) {
            notifier.error(e)
        } finally {
            updateState { it.copy(inProgress = false) }
        }
    }

    data class State(val inProgress: Boolean = false)

    sealed interface Input {
        data object Enable : Input
        data object Skip : Input
    }

    sealed interface Effect {
        data object Done : Effect
    }
}
