/*
 * Builds the settings screen's data from five security, trading and theme streams plus the user
 * menu, and turns inputs into interactor calls, analytics events or navigation effects. The
 * combined data goes through data(), which stores it with setData. A failure anywhere in the chain
 * becomes the screen's error and ends the collection. Toggles read the latest data through
 * withData to decide what to flip, so they act on what the screen shows.
 */
package com.fenvetro.aurora.mobile.android.presentation.settings

import app.ui.AnalyticsSink
import app.ui.DeleteProfileSettingsEvent
import app.ui.LogoutEvent
import app.ui.SettingsCloseEvent
import app.ui.SettingsUsePasscodeEvent
import com.fenvetro.aurora.mobile.android.interactors.BiometricInteractor
import com.fenvetro.aurora.mobile.android.interactors.BiometricInteractorIsAvailableMap
import com.fenvetro.aurora.mobile.android.interactors.OneClickTradingInteractor
import com.fenvetro.aurora.mobile.android.interactors.PasscodeInteractor
import com.fenvetro.aurora.mobile.android.interactors.authentication.LogoutInteractor
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.createInput
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.aurora.mobile.android.repos.AppTheme
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo
import com.fenvetro.aurora.mobile.android.repos.user.UserRepo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.parcelize.Parcelize

/**
 * The settings screen: biometric and passcode security, one-click trading, theme, logout and
 * the way to change the passcode or delete the profile.
 */
class SettingsViewModel(
    private val biometricInteractor: BiometricInteractor,
    val passcodePrefs: PasscodeInteractor,
    private val settingsRepo: SettingsRepo,
    private val oneClickTradingInteractor: OneClickTradingInteractor,
    private val logoutInteractor: LogoutInteractor,
    private val userRepo: UserRepo,
    private val analytics: AnalyticsSink,
    private val notifier: Notifier,
) : ScreenViewModel<ScreenViewModel.DataState, Any?>() {

    @Parcelize
    data class Data(
        val useFingerprint: Boolean,
        val isFingerprintAvailable: Boolean,
        val display: Boolean,
        val oneClickTrading: Boolean,
        val isConnected: Boolean,
        val showOneClickTrading: Boolean,
        val isPasscodeLocked: Boolean,
        val showDeleteProfile: Boolean,
        val theme: AppTheme,
        val isPasscodeEnabled: Boolean,
    ) : DataState {
        /**
         * usePasscode and showChangePasscode both repeat isPasscodeEnabled.
         */
        val usePasscode: Boolean get() = isPasscodeEnabled

        val showChangePasscode: Boolean get() = isPasscodeEnabled
    }

    sealed interface Input {
        object ToggleOneClickTrading : Input
        object ToggleFingerprint : Input
        object TogglePasscode : Input
        object ResetPasscode : Input
        object ChangeTheme : Input
        object Logout : Input
        object ChangePasscode : Input
        object DeleteProfile : Input
        data class BackPressed(val source: ClickSource) : Input {
            enum class ClickSource { HARD_BUTTON, SOFT_BUTTON }
        }
    }

    sealed interface Effect {
        object None : Effect
        object Back : Effect
        object CreatePasscode : Effect
        object ChangePasscode : Effect
        object Theme : Effect
        /**
         * The nanoTime id keeps two DeleteProfile effects from being equal, so a repeated tap
         * produces a new effect.
         */
        data class DeleteProfile(val id: Long = System.nanoTime()) : Effect
    }

    private val onAction = createInput(::reduce)

    /**
     * Returns the same private lambda on every call.
     */
    fun actionConsumer(): (Input) -> Unit = onAction

    init {
        launchInScope {
            // combine emits once each of the five streams has emitted, then on any change. display
            // and isPasscodeLocked are built as false, and showDeleteProfile stays false until the
            // second combine sets it.
            combine(
                biometricInteractor.observeBiometricEnabled(),
                BiometricInteractorIsAvailableMap(biometricInteractor.status()),
                oneClickTradingInteractor.state(),
                settingsRepo.appTheme.get(),
                passcodePrefs.isPasscodeEnabled(),
            ) { biometricActive, biometricAvailable, oneClick, theme, passcode ->
                Data(
                    useFingerprint = biometricActive,
                    isFingerprintAvailable = biometricAvailable,
                    display = false,
                    oneClickTrading = oneClick.isEnabled,
                    isConnected = oneClick.isLocked,
                    showOneClickTrading = oneClick.isAvailable,
                    isPasscodeLocked = false,
                    showDeleteProfile = false,
                    theme = theme,
                    isPasscodeEnabled = passcode,
                )
            }.combine(userRepo.userMenu().map { it.isUserDeletionEnabled }.onStart { emit(false) }) { data, deletion ->
                // Joined here, so the server's answer is kept whether it comes before or after the rest.
                data.copy(showDeleteProfile = deletion)
            }
                // A failed feed (the server ended the session) is the screen's error, as other screens show theirs.
                .catch { emitError(it) }
                .collect(::data)
        }
    }

    fun data(value: Data) = setData(value)

    suspend fun reduce(action: Input) {
        when (action) {
            Input.ToggleOneClickTrading -> oneClickTradingInteractor.toggle()
            // Sets biometrics to the opposite of what the screen shows; the new value comes back
            // through the biometric stream.
            Input.ToggleFingerprint -> withData { biometricInteractor.setEnabled(!(this as Data).useFingerprint) }
            Input.TogglePasscode -> withData {
                val data = this as Data
                // The event carries the value the user is switching to. If the passcode is
                // enabled, this logs false and clears the passcode; if it is disabled, this logs
                // true and asks for a new passcode through CreatePasscode.
                analytics.logEventObject(SettingsUsePasscodeEvent(!data.isPasscodeEnabled))
                if (data.isPasscodeEnabled) passcodePrefs.clearPasscode() else send(Effect.CreatePasscode)
            }
            Input.ResetPasscode -> {
                // Clearing comes first, so the passcode screen opened by CreatePasscode starts
                // with no passcode set.
                passcodePrefs.clearPasscode()
                send(Effect.CreatePasscode)
            }
            Input.ChangePasscode -> send(Effect.ChangePasscode)
            Input.ChangeTheme -> send(Effect.Theme)
            Input.DeleteProfile -> {
                analytics.logEventObject(DeleteProfileSettingsEvent.INSTANCE)
                send(Effect.DeleteProfile())
            }
            Input.Logout -> try {
                // The event is logged before the attempt, so it is sent even when logout fails;
                // the failure is shown and the screen stays open.
                analytics.logEventObject(LogoutEvent.INSTANCE)
                logoutInteractor.logout()
            } catch (e: Exception) {
                notifier.error(e)
            }
            is Input.BackPressed -> {
                // Both click sources log the same close event and send Back.
                analytics.logEventObject(SettingsCloseEvent.INSTANCE)
                send(Effect.Back)
            }
        }
    }
}
