/*
 * Keeps the login form's state in Data and turns its actions into changes. Two flows started in
 * init fill in the server picker from EnvInteractor, and the visibility of the picker and the
 * sign-up link from feature flags. Field edits only copy Data, server and platform choices go to
 * EnvInteractor, and Login disables the form and logs in on the session. A successful login ends
 * in the LoggedIn effect; a failed one ends in a password-field message and a higher
 * failedAttempts.
 */
package com.fenvetro.aurora.mobile.android.presentation.login

import app.ui.AnalyticsSink
import app.ui.ConnectionStateProvider
import app.ui.FeatureFlags
import app.ui.SessionProvider
import app.ui.StringIds
import com.fenvetro.aurora.mobile.android.interactors.BiometricInteractor
import com.fenvetro.aurora.mobile.android.interactors.EnvInteractor
import com.fenvetro.aurora.mobile.android.interactors.ExternalLinksInteractor
import com.fenvetro.aurora.mobile.android.interactors.authentication.AuthorizationPending
import com.fenvetro.aurora.mobile.android.interactors.connection.Connected
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.createInput
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer
import dagger.Lazy
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.parcelize.Parcelize

/**
 * The login form: user name and password, the server (environment) and its demo or live platform, and the links to
 * sign-up. Logging in waits for the connection and the session's pending authorization, and logs in there; a
 * refused login shows the app's message for the error under the password.
 */
class LoginViewModel(
    private val featureFlags: FeatureFlags,
    private val sessionProvider: SessionProvider,
    private val externalLinks: ExternalLinksInteractor,
    private val biometricInteractor: Lazy<BiometricInteractor>,
    private val env: EnvInteractor,
    private val notifier: Notifier,
    private val analytics: AnalyticsSink,
    private val connectionState: ConnectionStateProvider,
) : ScreenViewModel<LoginViewModel.Data, LoginViewModel.Effect>(Data()) {

    /**
     * Each action is handed to an OnActionReduce built around this view model.
     */
    val onAction: (Action) -> Unit = createInput<Action> { OnActionReduce(this).invoke(it) }

    init {
        // Rebuilds the picker whenever the server list or the selected server changes. EnvNames,
        // EnvSelection and TripleToData are applied in that order, and the last one writes into
        // this view model.
        launchInScope {
            combine(env.observeEnvs().map { EnvNames()(it) }, env.observeSelectedEnv()) { names, info ->
                EnvSelection()(names, info)
            }.collect { TripleToData(this@LoginViewModel)(it) }
        }
        launchInScope {
            // combine waits for all three sources to emit once, so the picker and sign-up stay at
            // their hidden defaults until then. Sign-up needs both its flag and a non-null link.
            combine(featureFlags.envSelectorEnabled.get(), featureFlags.signupEnabled.get(), externalLinks.signupLink()) { selector, signup, link ->
                Triple(selector, signup, link)
            }.collect { (selector, signup, link) ->
                updateData { it.copy(isVisible = selector, signUpVisible = signup && link != null) }
            }
        }
    }

    /**
     * Every edit to the form is a transform of the current Data, applied through mapState.
     */
    internal fun updateData(transform: (Data) -> Data) = mapState { transform(it) }

    /**
     * Editing a field clears only that field's message: typing a user name clears loginError, and
     * typing a password clears passwordError.
     */
    internal suspend fun reduce(input: Input) {
        when (input) {
            is Action.UsernameChanged -> updateData { it.copy(username = input.value, loginError = null) }
            is Action.PasswordChanged -> updateData { it.copy(password = input.value, passwordError = null) }
            // Flips the flag on each press, so two presses return it to its starting value.
            Action.TogglePasswordVisibility -> updateData { it.copy(passwordVisible = !it.passwordVisible) }
            is Action.EnvironmentSelected -> env.selectEnv(input.name)
            is Action.PlatformSelected -> {
                // The selected server's addresses are indexed by Platform ordinal, so DEMO takes
                // the first address and LIVE the second. The list needs at least ordinal+1
                // entries.
                val addresses = env.observeSelectedEnv().first().env.addresses.toList()
                env.selectAddress(addresses[input.platform.ordinal])
            }
            // login gets the credentials from the Data that withData passes in.
            Action.Login -> withData { login(it) }
            // The link is read once. A null link shows a notification instead of sending the
            // OpenLink effect.
            Action.SignUp -> when (val link = externalLinks.signupLink().first()) {
                null -> notifier.show { text(StringIds.signupLinkUnavailable) }
                else -> send(Effect.OpenLink(link))
            }
            // The portal names no page for a forgotten password, so the form doesn't show the link.
            Action.ForgotPassword -> Unit
        }
    }

    private suspend fun login(data: Data) {
        // Only the user name is trimmed; the password is sent exactly as typed, spaces included.
        val username = data.username.toString().trim()
        val password = data.password.toString()
        // isEnabled false marks a login in progress, and both old messages are cleared before the
        // new attempt.
        updateData { it.copy(isEnabled = false, loginError = null, passwordError = null) }
        try {
            // Suspends until the connection state is Connected, with no timeout, and the form
            // stays disabled while it waits.
            connectionState.stateFlow().filterIsInstance<Connected>().first()
            // Waits for the session to reach AuthorizationPending and logs in on that session. Any
            // exception from either step ends up in the catches below.
            sessionProvider.provideSession().filterIsInstance<AuthorizationPending>().first().login(username, password)
            // Success clears the password and resets the failure count before LoggedIn is sent.
            updateData { it.copy(isEnabled = true, password = "", failedAttempts = 0) }
            send(Effect.LoggedIn)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // The first component of handleError's result becomes the message shown under the
            // password. For example, a second refusal shows the new message and raises
            // failedAttempts from 1 to 2.
            val message = errorI18n.handleError(e, emptyMap<Any, Any>()).first.toString()
            updateData { it.copy(isEnabled = true, passwordError = message, failedAttempts = it.failedAttempts + 1) }
        }
    }

    /**
     * The reducer's entry type; Action is the only subtype declared.
     */
    sealed interface Input

    sealed interface Action : Input {
        /**
         * The text is kept as CharSequence and converted with toString only when logging in.
         */
        data class UsernameChanged(val value: CharSequence) : Action
        data class PasswordChanged(val value: CharSequence) : Action
        data object TogglePasswordVisibility : Action
        data class EnvironmentSelected(val name: String) : Action
        data class PlatformSelected(val platform: Data.Platform) : Action
        data object Login : Action
        data object SignUp : Action
        data object ForgotPassword : Action
    }

    /**
     * One-off events: LoggedIn after a successful login, and OpenLink for the sign-up page.
     */
    sealed interface Effect {
        data object LoggedIn : Effect
        data class OpenLink(val link: ExternalLinksInteractor.ExternalLink) : Effect
    }

    /**
     * [loginError] and [passwordError] are the messages under the fields; [environments] and [env] feed the server
     * picker, shown while [isVisible]; [isEnabled] is false while a login runs.
     */
    @Parcelize
    data class Data(
        val username: CharSequence = "",
        val password: CharSequence = "",
        val passwordVisible: Boolean = false,
        val loginError: String? = null,
        val passwordError: String? = null,
        val environments: List<String> = emptyList(),
        val env: String = "",
        val platform: Platform? = null,
        val isEnvPickerOpen: Boolean = false,
        val isVisible: Boolean = false,
        val isEnabled: Boolean = true,
        val signUpVisible: Boolean = false,
        val forgotPasswordVisible: Boolean = false,
        val failedAttempts: Int = 0,
    ) : ScreenViewModel.DataState {
        // The form reads the server list, the chosen server and the messages under these names.
        val name: String get() = env
        val items: List<String> get() = environments
        /**
         * Each message is wrapped as a StringContainer, and null means the field shows no message.
         */
        val usernameContainer: StringContainer? get() = loginError?.let { StringContainer(it as CharSequence) }
        val passwordContainer: StringContainer? get() = passwordError?.let { StringContainer(it as CharSequence) }

        /**
         * The order matters: PlatformSelected and PlatformSwitch both rely on ordinal, DEMO 0 for
         * the first address and LIVE 1 for the second.
         */
        enum class Platform { DEMO, LIVE }
    }
}
