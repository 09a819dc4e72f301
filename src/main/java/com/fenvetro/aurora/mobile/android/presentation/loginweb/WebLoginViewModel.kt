/*
 * Drives a login screen that shows a web page and watches where it redirects. Inputs from
 * `inputFlow` go to `reduce`, which publishes a `Data` state holding the start URL, whether back
 * navigation is allowed and the app theme. The theme is kept up to date in `themeState` by a
 * collector started in `init`. When a redirect ends in `auth_success` with a token, the view model
 * waits for a connection and a pending authorization, logs in and sends `Finished`.
 */
package com.fenvetro.aurora.mobile.android.presentation.loginweb

import android.net.Uri
import app.ui.ConnectionStateProvider
import javax.inject.Provider
import app.ui.SessionProvider2
import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor
import com.fenvetro.aurora.mobile.android.interactors.authentication.AuthorizationPending
import com.fenvetro.aurora.mobile.android.interactors.connection.Connected
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.createInput
import com.fenvetro.aurora.mobile.android.repos.AppTheme
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.parcelize.Parcelize

class WebLoginViewModel(
    private val auth: SessionProvider2,
    private val connectionStateAware: ConnectionStateProvider,
    private val settingsRepo: Provider<SettingsRepo>,
    private val user: CurrentUserInteractor
) : ScreenViewModel<WebLoginViewModel.Data, WebLoginViewModel.LoginEvent>() {

    // Last URL requested to load, used again on reload
    private var pendingUrl: String? = null
    /**
     * Holds SYSTEM until the collector in init emits, so state set before then uses the system
     * theme.
     */
    private val themeState = MutableStateFlow(AppTheme.SYSTEM)
    val inputFlow = createInput(::reduce)

    init {
        /**
         * Depending on current user theme selection it should come either from app (if user is
         * logged in) or from system (anonymous users)
         */
        launchInScope {
            // flatMapLatest drops the previous user's theme flow whenever the user changes, so
            // logging out switches back to SYSTEM.
            user.observeCurrentUser()
                .flatMapLatest { u ->
                    // If user is anonymous then follow the system theme anyway
                    if (u == null) flowOf(AppTheme.SYSTEM) else settingsRepo.get().appTheme.get()
                }
                .collect(themeState)
        }
    }

    private suspend fun reduce(input: Input) {
        when (input) {
            is Input.LoadUrl -> {
                pendingUrl = input.url
                // A fresh load always starts with back navigation disabled.
                setData(Data(input.url, false, themeState.value))
            }

            is Input.Redirect -> {
                onRedirect(input.url)
            }

            // Rebuilds the state from the last loaded URL; it throws IllegalStateException if no
            // LoadUrl came first.
            Input.Reload -> {
                setData(Data(
                    checkNotNull(pendingUrl) { "No URI to load" },
                    false,
                    themeState.value
                ))
            }
        }
    }

    private suspend fun onRedirect(url: String) {
        // Back navigation is enabled once the redirect leaves the start URI
        onData {
            // The copy keeps startUri, so a redirect back to the start URL turns back navigation
            // off again.
            it.copy(
                isBackEnabled = url != it.startUri,
                appTheme = themeState.value
            )
        }
        var uri = Uri.parse(url)
        // A `link` query parameter replaces the URI with its parsed value, so the path and token
        // are read from the nested URI.
        uri.getQueryParameter("link")?.let { Uri.parse(it) }?.let { uri = it }
        val token = uri.getQueryParameter("token")
        // For example `.../auth_success?token=abc` calls login("abc"); any other last segment, or
        // no token, only updates the state.
        if (uri.lastPathSegment == "auth_success" && token != null) {
            login(token)
        }
    }

    // Waits for the connection and a pending authorization, then completes it with the token
    private suspend fun login(token: String) {
        try {
            emitLoading()
            connectionStateAware.stateFlow().filterIsInstance<Connected>().first()
            val pendingAuth = auth.provideSession().filterIsInstance<AuthorizationPending>().first()
            pendingAuth.login(token)
            send(LoginEvent.Finished)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            emitError(e)
        }
    }

    sealed interface Input {
        data class LoadUrl(val url: String) : Input
        data class Redirect(val url: String) : Input

        object Reload : Input
    }

    /**
     * Parcelize generates the Parcelable code, so this state can be written to a Parcel.
     */
    @Parcelize
    data class Data(
        val startUri: String,
        val isBackEnabled: Boolean,
        val appTheme: AppTheme
    ) : ScreenViewModel.DataState

    sealed interface LoginEvent {
        object Finished : LoginEvent
    }
}
