/*
 * Status comes from BiometricManager's weak-biometric check, and observeBiometricEnabled joins it
 * with the stored switch and the saved token. authenticate and the prompt meet through the shared
 * requests flow: authenticate publishes a CompletableDeferred there and suspends on it until the
 * prompt side completes it.
 */
package com.fenvetro.aurora.mobile.android.interactors

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import com.fenvetro.aurora.mobile.android.repos.AuthRepo
import com.fenvetro.aurora.mobile.android.repos.BiometricRepo
import com.fenvetro.aurora.mobile.android.repos.OnboardRepo
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

/**
 * The biometric login: whether the device can do it, whether the user turned it on (with a saved login to unlock),
 * and authenticate, which asks the biometric prompt that the activity shows (BiometricPromptViewModel) and waits for
 * its result.
 */
class BiometricInteractor(
    private val biometricRepo: BiometricRepo,
    private val authRepo: AuthRepo,
    private val onboardRepo: OnboardRepo,
    context: Context,
) {
    enum class Status { ENROLLED, NOT_ENROLLED, UNAVAILABLE }

    val biometricManager: BiometricManager = BiometricManager.from(context)

    /** The device's status, read again on each refresh (after an enrollment, say). */
    fun status(): Flow<Status> = BiometricInteractorSpecialMap(refreshes.onStart { emit(Unit) }, this)

    fun refresh() {
        // tryEmit never suspends, and with no collector the signal is lost; each new status()
        // collection starts with its own read anyway.
        refreshes.tryEmit(Unit)
    }

    /**
     * A stored 0 or null, a blank token, or any status but ENROLLED gives false.
     */
    fun observeBiometricEnabled(): Flow<Boolean> =
        combine(biometricRepo.enabled.get(), authRepo.token.get(), status()) { enabled, token, status ->
            enabled == 1 && !token.isNullOrBlank() && status == Status.ENROLLED
        }

    suspend fun setEnabled(enabled: Boolean) {
        biometricRepo.enabled.set(if (enabled) 1 else 0)
        onboardRepo.biometricSetUp.set(1)
    }

    suspend fun disable() {
        // Unlike setEnabled(false), this clears both the switch and the setup mark.
        biometricRepo.enabled.set(null)
        onboardRepo.biometricSetUp.set(null)
    }

    /** Waits until the prompt reports; throws the prompt's BiometricException when it fails or is cancelled. */
    suspend fun authenticate() {
        val request = CompletableDeferred<Unit>()
        // A request still waiting is cancelled, so its caller's await throws CancellationException
        // and only the newest request waits on the prompt.
        pending.value?.cancel()
        pending.value = request
        try {
            request.await()
        } finally {
            // Clears the slot only if it still holds this request, so a newer request is not
            // dropped.
            pending.compareAndSet(request, null)
        }
    }

    companion object {
        // Shared by every instance: the interactor is built anew for each user of it, and the prompt is one.
        private val pending = MutableStateFlow<CompletableDeferred<Unit>?>(null)
        private val refreshes = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

        /** The authentication waiting for the prompt, if any. */
        val requests: StateFlow<CompletableDeferred<Unit>?> get() = pending

        /**
         * Any code other than success or none enrolled, such as no hardware, counts as
         * UNAVAILABLE.
         */
        fun statusOf(manager: BiometricManager): Status = when (manager.canAuthenticate(BIOMETRIC_WEAK)) {
            BiometricManager.BIOMETRIC_SUCCESS -> Status.ENROLLED
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> Status.NOT_ENROLLED
            else -> Status.UNAVAILABLE
        }
    }
}
