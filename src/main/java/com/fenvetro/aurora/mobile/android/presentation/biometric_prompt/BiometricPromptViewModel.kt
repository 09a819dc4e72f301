/*
 * Turns pending biometric requests from BiometricInteractor into a prompt state for the screen,
 * and settles each request from the screen's events. The init block watches the shared request
 * flow and picks the state from the device's biometric status. onEvent completes or fails the
 * current request and always clears the state, so the prompt closes after any event.
 */
package com.fenvetro.aurora.mobile.android.presentation.biometric_prompt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.AnalyticsSink
import com.fenvetro.aurora.mobile.android.errors.BiometricCanceledException
import com.fenvetro.aurora.mobile.android.errors.NoBiometricHardwareException
import com.fenvetro.aurora.mobile.android.interactors.BiometricInteractor
import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor
import dagger.Lazy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Shows the biometric prompt (BiometricPrompt) while an authentication of BiometricInteractor waits for it: the
 * system prompt where biometrics are enrolled, the enrollment settings where none are, and on a device without them
 * the authentication fails at once. The prompt's result completes the waiting authentication.
 */
class BiometricPromptViewModel(
    private val user: CurrentUserInteractor,
    private val biometricInteractor: Lazy<BiometricInteractor>,
    private val analytics: AnalyticsSink,
) : ViewModel() {

    sealed interface AuthState {
        data object Authenticate : AuthState
        data object RequestEnrollment : AuthState
    }

    sealed interface Event {
        data class Authenticated(val result: Result<Unit>) : Event
        data object Finished : Event
    }

    /**
     * Null means neither the prompt nor the enrollment screen should show.
     */
    private val state = MutableStateFlow<AuthState?>(null)

    init {
        viewModelScope.launch {
            BiometricInteractor.requests.collect { request ->
                state.value = when {
                    // A null request clears the state, hiding any prompt left from an earlier one.
                    request == null -> null
                    else -> when (BiometricInteractor.statusOf(biometricInteractor.get().biometricManager)) {
                        // The get() above creates the Lazy interactor on the first non-null
                        // request, and later calls return the same one.
                        BiometricInteractor.Status.ENROLLED -> AuthState.Authenticate
                        BiometricInteractor.Status.NOT_ENROLLED -> AuthState.RequestEnrollment
                        BiometricInteractor.Status.UNAVAILABLE -> {
                            request.completeExceptionally(NoBiometricHardwareException())
                            null
                        }
                    }
                }
            }
        }
    }

    fun stateFlow(): Flow<AuthState?> = state

    /**
     * Hands out the private handler as a function, so the screen can send events without seeing
     * onEvent.
     */
    fun eventConsumer(): (Event) -> Unit = ::onEvent

    private fun onEvent(event: Event) {
        // Events act on whichever request is current when they arrive; with none, only the state
        // is cleared.
        val request = BiometricInteractor.requests.value
        when (event) {
            is Event.Authenticated -> event.result.fold(
                onSuccess = { request?.complete(Unit) },
                onFailure = { request?.completeExceptionally(it) },
            )
            // Back from the enrollment settings: this authentication ends; the next one finds the new enrollment.
            Event.Finished -> {
                biometricInteractor.get().refresh()
                request?.completeExceptionally(BiometricCanceledException())
            }
        }
        state.value = null
    }
}

