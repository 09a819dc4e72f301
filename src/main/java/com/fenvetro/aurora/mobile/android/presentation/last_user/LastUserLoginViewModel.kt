/*
 * Drives the screen shown when a returning user is signed in again with a saved token, choosing
 * between a splash, passcode or failure view. UI events enter through onAction and are handled in
 * reduce. Token login runs as one coroutine held in loginJob, so a repeat request is ignored while
 * it is still active. The current screen is kept in State through updateState. Navigation results
 * are sent as Outcome values instead of being stored in state.
 */
package com.fenvetro.aurora.mobile.android.presentation.last_user

import com.fenvetro.aurora.mobile.android.errors.SessionExpiredException
import com.fenvetro.aurora.mobile.android.interactors.authentication.AuthorizationPending
import com.fenvetro.aurora.mobile.android.interactors.authentication.Authorized
import com.fenvetro.aurora.mobile.android.interactors.authentication.LogoutInteractor
import com.fenvetro.aurora.mobile.android.presentation.base.vm.StateViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.createInput
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.aurora.mobile.common.log.core.Logger
import com.fenvetro.aurora.mobile.core.exceptions.ApiException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import javax.inject.Provider
import app.ui.AnalyticsSink
import shared.LastUserTokenLoginFailed
import shared.LastUserTokenLoginRequired
import shared.LastUserTokenLoginStarted
import shared.LastUserTokenLoginSucceeded
import app.ui.LoggerFactory
import app.ui.SessionProvider2

class LastUserLoginViewModel(
    private val auth: SessionProvider2,
    private val notifier: Notifier,
    private val analytics: AnalyticsSink,
    private val logoutInteractor: Provider<LogoutInteractor>,
) : StateViewModel<LastUserLoginViewModel.State>(State()) {

    private val logger: Logger = LoggerFactory.createLogger("LastUserLoginViewModel")
    /**
     * Holds the latest token-login coroutine; CheckLogin and Retry check it so two logins never
     * run at once.
     */
    private var loginJob: Job? = null

    /**
     * Every UI input goes through createInput to reduce.
     */
    val onAction: (Input) -> Unit = createInput(::reduce)

    private fun loginWithToken() {
        // Only an active job blocks a new attempt, so Retry can start again after a finished or
        // failed login.
        if (loginJob?.isActive == true) {
            logger.info("Authorization by token is already in progress, skip")
            return
        }

        loginJob = launchInScope {
            logger.info("Trying to login user with saved token...")
            analytics.logEventObject(LastUserTokenLoginStarted)
            // An already Authorized session is reported as Success at once, since the wait below
            // only ever takes an AuthorizationPending value.
            if (auth.provideSession().value is Authorized) {
                logger.info("Already authorized")
                send(LastUserLoginViewModel.Outcome.Success)
                return@launchInScope
            }
            try {
                // Suspends until the session flow yields an AuthorizationPending value, then stops
                // collecting after that first match.
                val pendingSession = auth.provideSession().filterIsInstance<AuthorizationPending>().first()
                pendingSession.loginViaSavedToken()
                logger.info("Login user with saved token - Success")
                analytics.logEventObject(LastUserTokenLoginSucceeded)
                send(LastUserLoginViewModel.Outcome.Success)
            } catch (e: SessionExpiredException) {
                logger.error("Login user with saved token - session expired - Login Required", e)
                updateState { it.copy(screenType = LastUserLoginViewModel.State.ScreenType.LoginFailed(e)) }
                analytics.logEventObject(LastUserTokenLoginFailed(e.message ?: SessionExpiredException::class.java.name))
            } catch (e: ApiException) {
                logger.error("Login user with saved token - API exception, Login Failed", e)
                updateState { it.copy(screenType = LastUserLoginViewModel.State.ScreenType.LoginFailed(e)) }
                analytics.logEventObject(LastUserTokenLoginFailed(e.message ?: ApiException::class.java.name))
            } catch (e: CancellationException) {
                throw e
            } catch (e: IllegalStateException) {
                logger.error("Login user with saved token - no token - Login Required", e)
                analytics.logEventObject(LastUserTokenLoginRequired)
                send(LastUserLoginViewModel.Outcome.LoginRequired)
            } catch (e: com.fenvetro.aurora.mobile.core.exceptions.IOException) {
                logger.error("Login user with saved token - Failed. Ask the user if should retry", e)
                updateState { it.copy(screenType = LastUserLoginViewModel.State.ScreenType.LoginFailed(e)) }
                analytics.logEventObject(LastUserTokenLoginFailed(e.message ?: e::class.java.name))
            }
        }
    }

    private fun reduce(input: LastUserLoginViewModel.Input) {
        when (input) {
            LastUserLoginViewModel.Input.FromSplash -> updateState { it.copy(screenType = LastUserLoginViewModel.State.ScreenType.Splash) }
            LastUserLoginViewModel.Input.FromPasscode -> updateState { it.copy(screenType = LastUserLoginViewModel.State.ScreenType.Passcode) }
            LastUserLoginViewModel.Input.CheckLogin -> loginWithToken()
            // Retry switches the LoginFailed screen back to Splash before trying again.
            LastUserLoginViewModel.Input.Retry -> {
                updateState { it.copy(screenType = LastUserLoginViewModel.State.ScreenType.Splash) }
                loginWithToken()
            }
            LastUserLoginViewModel.Input.LogOut -> launchInScope {
                // runCatching also catches cancellation, so it is rethrown; other logout errors go
                // to the notifier, and LoginRequired is sent whether or not logout succeeded.
                runCatching {
                    logoutInteractor.get().logout()
                }.onFailure {
                    if (it is CancellationException) {
                        throw it
                    } else {
                        notifier.notifyError(it)
                    }
                }
                send(LastUserLoginViewModel.Outcome.LoginRequired)
            }
        }
    }

    data class State(
        val screenType: LastUserLoginViewModel.State.ScreenType? = null,
    ) {
        sealed interface ScreenType {
            data object Splash : LastUserLoginViewModel.State.ScreenType
            data object Passcode : LastUserLoginViewModel.State.ScreenType
            /**
             * Keeps the exception that ended the login attempt so the failure screen can show it.
             */
            @JvmInline
            value class LoginFailed(val throwable: Throwable) : LastUserLoginViewModel.State.ScreenType
        }
    }

    sealed interface Input {
        data object FromSplash : LastUserLoginViewModel.Input
        data object FromPasscode : LastUserLoginViewModel.Input
        data object CheckLogin : LastUserLoginViewModel.Input
        data object Retry : LastUserLoginViewModel.Input
        data object LogOut : LastUserLoginViewModel.Input
    }

    /**
     * One-off navigation results, sent once to the caller and not kept in State.
     */
    sealed interface Outcome {
        data object LoginRequired : LastUserLoginViewModel.Outcome
        data object Success : LastUserLoginViewModel.Outcome
    }
}
