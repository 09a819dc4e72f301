/*
 * Runs a biometric login: it sets the model to loading, waits for the login interactor's first
 * pending authorization and logs in with the saved token, then emits BiometricCompleted. On
 * failure it puts back the data it was given and passes the error to the error handler. An expired
 * session stops there, while any other error also falls back to PIN login.
 */
package com.fenvetro.aurora.mobile.android.presentation.login

import com.fenvetro.aurora.mobile.android.errors.SessionExpiredException
import com.fenvetro.aurora.mobile.android.interactors.BiometricInteractor
import com.fenvetro.aurora.mobile.android.interactors.authentication.AuthorizationPending
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CancellationException

internal class BioLoginAction(private val model: LoginViewModel, private val interactor: BiometricInteractor) : suspend (LoginViewModel.Data) -> Unit {

    override suspend fun invoke(data: LoginViewModel.Data) {
        model.setLoading()
        try {
            model.loginInteractor()
                .authorizationStates()
                .filterIsInstance<AuthorizationPending>()
                .first()
                .loginViaSavedToken()
            model.emitEffect(LoginViewModel.Effect.BiometricCompleted)
        } catch (e: SessionExpiredException) {
            model.setData(data)
            model.errorHandler().handle(e)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still cancels, rather than the Throwable
            // branch below treating it as a login failure.
            throw e
        } catch (e: Throwable) {
            model.setData(data)
            model.errorHandler().handle(e)
            // Any other failure falls back to PIN login.
            model.fallbackToPin(interactor)
        }
    }

}
