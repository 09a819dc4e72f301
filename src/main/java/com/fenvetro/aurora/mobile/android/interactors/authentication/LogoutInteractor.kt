/*
 * logout runs every step in one coroutine of appScope and joins it, so a caller that waits resumes
 * only after the auth state has run again.
 */
package com.fenvetro.aurora.mobile.android.interactors.authentication

import app.ui.ReportSink
import com.fenvetro.aurora.mobile.android.interactors.BiometricInteractor
import com.fenvetro.aurora.mobile.android.interactors.PasscodeInteractor
import com.fenvetro.aurora.mobile.android.interactors.PushTokenInteractor
import com.fenvetro.aurora.mobile.android.repos.AuthRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Ends the user's session on this device: the saved token and session key, the passcode and the
 * biometric login go, the server forgets the device's push token, and the auth state goes back to
 * not authorized.
 */
class LogoutInteractor(
    private val authRepo: AuthRepo,
    private val pushTokenInteractor: PushTokenInteractor,
    private val reporter: ReportSink,
    private val authStateContext: AuthStateContext,
    private val biometricInteractor: BiometricInteractor,
    private val passcodeInteractor: PasscodeInteractor,
    private val appScope: CoroutineScope,
) {

    /**
     * Runs in the app's scope, so a screen that goes away meanwhile does not cut the logout short.
     */
    suspend fun logout() {
        appScope.launch {
            // The push token goes first, while the session still exists; a failure there is
            // reported and does not keep the user logged in.
            runCatching { pushTokenInteractor.removePushToken() }.onFailure { reporter.report(it) }
            // With the token gone, isPasscodeEnabled and observeBiometricEnabled already read
            // false, before the stores below are cleared.
            authRepo.token.set(null)
            authRepo.coreSessionId.set(null)
            authRepo.coreSessionCode.set(null)
            // Both calls also clear their onboarding marks, and the passcode's attempt count is
            // refilled.
            passcodeInteractor.clearPasscode()
            biometricInteractor.disable()
            // Comes last, after every stored credential above has been cleared.
            authStateContext.runCurrentState()
        }.join()
    }
}
