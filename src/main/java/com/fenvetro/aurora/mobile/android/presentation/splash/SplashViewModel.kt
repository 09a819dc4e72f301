/*
 * Decides which entry screen the splash screen leads to once the device is online and screen
 * parameters have arrived. On creation it starts a result retrieval that suspends until the
 * connection state reports Connected and paramsFlow holds a Params input. It then reads the
 * current user, token, passcode state, feature flags and external links, picks a Destination and
 * sends it. Inputs pass through actions to reduce, where Params feeds the replay flow and Retry
 * reruns the retrieval. Any failure is emitted as a NoConnectionException and logged as an
 * analytics ErrorEvent.
 */
package com.fenvetro.aurora.mobile.android.presentation.splash

import android.os.Parcel
import android.os.Parcelable
import kotlin.Function1
import app.ui.AnalyticsSink
import app.ui.ConnectionStateProvider
import app.ui.ErrorEvent
import app.ui.FeatureFlags
import dagger.Lazy
import app.ui.RetryEvent
import com.fenvetro.aurora.mobile.android.errors.NoConnectionException
import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor
import com.fenvetro.aurora.mobile.android.interactors.ExternalLinksInteractor
import com.fenvetro.aurora.mobile.android.interactors.PasscodeInteractor
import com.fenvetro.aurora.mobile.android.interactors.authentication.LoginInteractor
import com.fenvetro.aurora.mobile.android.interactors.connection.Connected
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.createInput
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.parcelize.Parcelize

class SplashViewModel(
    private val user: CurrentUserInteractor,
    private val passcode: Lazy<PasscodeInteractor>,
    private val extLinks: ExternalLinksInteractor,
    private val appConfig: FeatureFlags,
    private val analytics: AnalyticsSink,
    private val connection: ConnectionStateProvider,
    private val loginInteractor: Lazy<LoginInteractor>,
) : ScreenViewModel<SplashViewModel.Data, SplashViewModel.Destination>() {

    sealed interface Destination {
        data object Login : Destination
        data object LoginLastUser : Destination
        data object Passcode : Destination
        data object Signup : Destination
        data class WebViewLogin(val link: String) : Destination
    }

    val actions: (Input) -> Unit = createInput(::reduce)

    sealed interface Input {
        data object Retry : Input
        data class Params(
            val isSkipSignup: Boolean,
        ) : Input
    }

    @Parcelize
    object Data : ScreenViewModel.DataState

    // Replays the latest screen parameters to the result retrieval.
    private val paramsFlow: MutableSharedFlow<Input.Params> = MutableSharedFlow(1)

    /**
     * Retrieval starts at once but waits for Params, so the screen must send Params at least once
     * before any destination is sent.
     */
    init {
        launchInScope { retrieveResult() }
    }

    private suspend fun reduce(action: Input) {
        when (action) {
            // Retry needs no new Params, because paramsFlow still replays the last one.
            Input.Retry -> {
                analytics.logEventObject(RetryEvent)
                retrieveResult()
            }

            is Input.Params -> {
                paramsFlow.emit(action)
            }
        }
    }

    private suspend fun retrieveResult() {
        // Every exception raised here is reported as NoConnectionException, including failures
        // while reading the user, flags or links.
        runCatching {
            connection.stateFlow()
                .filterIsInstance<Connected>()
                .first()
            val params = paramsFlow.first()
            val authOption = params.getAuthOption()
            send(authOption)
        }.onFailure { throwable ->
            emitError(
                NoConnectionException(throwable)
            )
            analytics.logEventObject(
                ErrorEvent(
                    throwable.message ?: throwable.javaClass.name,
                )
            )
        }
    }

    // Picks the first entry point that applies: passcode, last user, signup, web view login, plain login.
    private suspend fun Input.Params.getAuthOption(): Destination {
        val loginData = user.observeCurrentUser().first()
        // The lazy wrappers resolve the passcode and login interactors only when a branch reaches
        // them, and && short-circuits, so a null user fetches neither. The cached flow is still
        // collected again on each first() call.
        val passcodeDelegate = lazy { passcode.get().isPasscodeEnabled() }
        val tokenFlow = lazy { loginInteractor.get().hasToken() }

        when {
            (loginData != null && (tokenFlow.value.first()) && (passcodeDelegate.value.first()))
            -> return Destination.Passcode
            // With a user and a token, passcode disabled and simplified login enabled, the result
            // is LoginLastUser.
            loginData != null && tokenFlow.value.first() && appConfig.simplifiedLoginEnabled.get().first() -> return Destination.LoginLastUser
        }

        when {
            // Signup applies only when there is no stored user, isSkipSignup is false, the signup
            // flag is on and a signup link exists.
            loginData == null && !isSkipSignup && appConfig.signupEnabled.get().first() && extLinks.signupLink()
                .first() != null -> return Destination.Signup
        }
        // With web view login off, the result is plain Login whatever links exist.
        if (!appConfig.webviewLoginEnabled.get().first()) return Destination.Login
        val buttonLink = extLinks.loginButtonLink().first()?.url
        // A missing link, or one whose url is null, also falls back to Login.
        return when (val result = buttonLink) {
            null -> Destination.Login
            else -> Destination.WebViewLogin(result)
        }
    }
}
