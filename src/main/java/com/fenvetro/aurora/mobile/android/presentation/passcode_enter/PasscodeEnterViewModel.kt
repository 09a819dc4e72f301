/*
 * Drives a passcode entry screen: key, backspace, biometric and forgot-passcode inputs go through
 * createInput into reduce, which updates the Data state and sends an Outcome. On creation it reads
 * the biometric-enabled flag once, stores it, and starts biometric authentication straight away if
 * it is on. A full-length code is checked by PasscodeInteractor. A correct code or a successful
 * biometric check sends Success, while running out of attempts or choosing forgot-passcode clears
 * the stored passcode and sends Fail.
 */
package com.fenvetro.aurora.mobile.android.presentation.passcode_enter

import app.ui.AnalyticsSink
import app.ui.LoggerFactory
import app.PasscodeBackspaceEvent
import app.ui.PasscodeEnterErrorEvent
import app.PasscodeForgotEvent
import javax.inject.Provider

import com.fenvetro.aurora.mobile.android.errors.BiometricException
import com.fenvetro.aurora.mobile.android.interactors.BiometricInteractor
import com.fenvetro.aurora.mobile.android.interactors.PasscodeInteractor
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.createInput
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.parcelize.Parcelize

import org.koin.core.error.InstanceCreationException

/**
 * The initial Data takes passcodeLength from the interactor, so the screen knows how many digits
 * to expect before any input.
 */
internal class PasscodeEnterViewModel(
    private val passcodeInteractor: PasscodeInteractor,
    private val biometricInteractorProvider: Provider<BiometricInteractor>,
    private val notifier: Notifier,
    private val analytics: AnalyticsSink,
) : ScreenViewModel<PasscodeEnterViewModel.Data, Any?>(
    initialData = PasscodeEnterViewModel.Data(
        passcodeLength = passcodeInteractor.passcodeLength()
    )
) {

    private val logger = LoggerFactory.createLogger("PasscodeEnterViewModel")

    val input = createInput(::reduce)

    init {
        launchInScope {
            // If the biometric interactor cannot be created, the error is logged and the flag
            // falls back to flowOf(false), so biometrics stay off and no prompt starts.
            val biometricInteractor = try {
                biometricInteractorProvider.get().observeBiometricEnabled()
            } catch (e: InstanceCreationException) {
                logger.error("InstanceCreationException: PasscodeEnterViewModel", e)
                flowOf(false)
            }
            // Only the first emitted value is used; later changes to the setting are not picked up
            // by this screen.
            val isBiometricEnabled = biometricInteractor.first()
            mapState {
                copy(isBiometricActive = isBiometricEnabled)
            }

            if (isBiometricEnabled) {
                onBiometricLoginClick()
            }
        }
    }

    private fun onKeyClick(key: Int) = observeLastData {
        // String plus Int appends the key's text, e.g. "12" + 3 gives "123".
        val newCode = code + key
        setData(copy(code = newCode))

        // Nothing is checked until the code reaches passcodeLength; with a length of 4, the fourth
        // key press triggers the check.
        if (newCode.length != passcodeInteractor.passcodeLength()) {
            return@observeLastData
        }
        val isValid = passcodeInteractor.checkPasscode(newCode.encodeToByteArray())
        if (!isValid) {
            analytics.logEventObject(PasscodeEnterErrorEvent.instance)

            // attemptsLeft is null until the first failure, so counting starts from maxAttempts:
            // with a maximum of 5, the first wrong code leaves 4 and the fifth leaves 0.
            val attemptsLeft = (attemptsLeft ?: passcodeInteractor.maxAttempts()) - 1
            setData(
                copy(
                    code = "",
                    attemptsLeft = attemptsLeft,
                )
            )
            if (attemptsLeft <= 0) {
                // No attempts left: clear the passcode and leave with a failure
                passcodeInteractor.clearPasscode()
                delay(500L)
                send(Outcome.Fail)
            }
            return@observeLastData
        }
        // Biometrics are switched off and loading is set before Success is sent, which makes
        // isSubmittable false.
        mapState {
            copy(isBiometricActive = false, passcodeLoading = true)
        }
        delay(200)
        send(Outcome.Success)
    }

    private suspend fun onBiometricLoginClick() {
        try {
            biometricInteractorProvider.get().authenticate()

            mapState {
                copy(isBiometricActive = false, passcodeLoading = true)
            }
            delay(200)
            send(Outcome.Success)
        } catch (e: BiometricException) {
            notifier.notifyError(e)
        }
    }

    private suspend fun reduce(action: Input) = when (action) {
        is Input.KeyClick -> onKeyClick(action.key)
        Input.BiometricClick -> onBiometricLoginClick()
        Input.BackspaceClick -> {
            analytics.logEventObject(PasscodeBackspaceEvent)
            mapState {
                // dropLast on an empty code leaves it empty.
                copy(code = code.dropLast(1))
            }
        }

        Input.ForgotPasscode -> {
            analytics.logEventObject(PasscodeForgotEvent)
            // This has the same effect as running out of attempts: the stored passcode is cleared
            // and Fail is sent.
            passcodeInteractor.clearPasscode()
            send(Outcome.Fail)
        }
    }

    sealed interface Input {
        data class KeyClick(val key: Int) : Input
        data object BackspaceClick : Input
        data object BiometricClick : Input
        data object ForgotPasscode : Input
    }

    @Parcelize
    data class Data internal constructor(
        val code: String = "",
        val attemptsLeft: Int? = null,
        val passcodeLength: Int = 0,
        val isBiometricActive: Boolean = false,
        val passcodeLoading: Boolean = false,
    ) : ScreenViewModel.DataState {
        /**
         * True once at least one digit is typed, as long as no success is in progress.
         */
        val isSubmittable: Boolean get() = code.isNotEmpty() && !passcodeLoading
    }

    sealed interface Outcome {
        data object Success : Outcome
        data object Fail : Outcome
    }
}
