/*
 * A screen view model runs a three-step passcode change: check the current passcode, enter a new
 * one, then enter it again to confirm. Inputs go through createInput into reduce. Each step reads
 * the latest Data with observeLastData and writes the next one with setData. Phase holds each
 * step's state: the attempts left for the current check, and the first entry during confirmation.
 * Every step logs an analytics event, and the flow calls signal on success or on leaving.
 */
package com.fenvetro.aurora.mobile.android.presentation.passcode_change

import android.os.Parcelable
import app.ui.AnalyticsSink
import app.ui.PasscodeChangeAttemptsExhaustedEvent
import app.ui.PasscodeChangeConfirmStartEvent
import app.ui.PasscodeChangeConfirmSuccessEvent
import app.ui.PasscodeChangeCurrentErrorEvent
import app.ui.PasscodeChangeFinishEvent
import app.ui.PasscodeChangeValidateErrorEvent
import app.ui.PasscodeChangeScreenEvent
import app.ui.PasscodeChangeSuccessEvent
import com.fenvetro.aurora.mobile.android.interactors.PasscodeInteractor
import com.fenvetro.aurora.mobile.android.interactors.authentication.LogoutInteractor
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.createInput
import com.fenvetro.aurora.mobile.android.presentation.passcode_change.PasscodeChangeViewModel.Data
import kotlinx.coroutines.delay
import kotlinx.parcelize.Parcelize

/**
 * The attempts count and the passcode length are read from the interactor once, when this object
 * is built, and the screen event is logged at the same moment.
 */
class PasscodeChangeViewModel(
    private val passcodeInteractor: PasscodeInteractor,
    private val logoutInteractor: LogoutInteractor,
    private val analytics: AnalyticsSink
) : ScreenViewModel<Data, Any?>(
    initialData = Data(
        phase = Data.Phase.Current(attemptsLeft = passcodeInteractor.attemptsLeft()),
        passcodeLength = passcodeInteractor.passcodeLength()
    ).also { analytics.logEventObject(PasscodeChangeScreenEvent) }
) {

    val onAction: (Input) -> Unit = createInput(::reduce)

    private suspend fun reduce(action: Input) {
        when (action) {
            is Input.KeyClick -> onKeyClick(action.key)
            // dropLast(1) on an empty value returns an empty string, so Delete does nothing when
            // no digits are entered.
            Input.Delete      -> mapState { it.copy(value = it.value.dropLast(1)) }
            // In Validation, Confirm goes back to New with an empty value and drops the first
            // entry, so the user must type the new passcode again.
            Input.Confirm     -> observeLastData { data ->
                when (val phase = data.phase) {
                    is Data.Phase.Current, Data.Phase.New -> {
                        analytics.logEventObject(PasscodeChangeFinishEvent.instance)
                        signal()
                    }
                    is Data.Phase.Validation              -> setData(data.copy(phase = Data.Phase.New, value = ""))
                }
            }
        }
    }

    private fun onKeyClick(key: Int) {
        observeLastData { data ->
            val newValue = data.value + key
            // The digit is stored before the length check, so the full entry stays visible during
            // the 200 ms delay that follows.
            setData(data.copy(value = newValue))
            when (val phase = data.phase) {
                is Data.Phase.Current -> {
                    // The check runs only when the length is exactly reached; with passcodeLength
                    // 4 it runs on the fourth key.
                    if (newValue.length == data.passcodeLength) {
                        delay(200)
                        val isValid =
                            passcodeInteractor.checkPasscode(newValue.toByteArray(Charsets.UTF_8))
                        if (isValid) {
                            analytics.logEventObject(PasscodeChangeSuccessEvent)
                            setData(
                                data.copy(
                                    phase = Data.Phase.New,
                                    value = ""
                                )
                            ) // reset to ask for a new value
                        } else {
                            analytics.logEventObject(PasscodeChangeCurrentErrorEvent.INSTANCE)
                            delay(500) // hint that the value is not valid

                            // A value of 1 means this failure used up the last attempt: starting
                            // from 3, two failures leave 1 and the third logs out. The phase is
                            // not updated before logout.
                            if (phase.attemptsLeft == 1) {
                                analytics.logEventObject(PasscodeChangeAttemptsExhaustedEvent)

                                logoutInteractor.logout()
                            } else {
                                setData(
                                    data.copy(
                                        phase = phase.copy(
                                            attemptsLeft = phase.attemptsLeft - 1,
                                            isMismatch = true
                                        ),
                                        value = ""
                                    )
                                ) // reset value
                            }
                        }
                    } else {
                        // Typing after a failed attempt clears isMismatch, so the error state
                        // shows only until the next key.
                        setData(data.copy(phase = phase.copy(isMismatch = false), value = newValue))
                    }
                }
                // New has no shorter-length branch because the value was already stored above.
                Data.Phase.New        -> {
                    if (newValue.length == data.passcodeLength) {
                        delay(200)
                        analytics.logEventObject(PasscodeChangeConfirmStartEvent)
                        setData(
                            data.copy(
                                phase = Data.Phase.Validation(newValue),
                                value = ""
                            )
                        ) // reset value
                    }
                }
                is Data.Phase.Validation -> {
                    if (newValue.length == data.passcodeLength) {
                        delay(200)
                        // The second entry is compared with the first, which Validation.previous
                        // holds.
                        if (newValue == phase.previous) {
                            analytics.logEventObject(PasscodeChangeConfirmSuccessEvent)

                            passcodeInteractor.changePasscode(newValue.toByteArray(Charsets.UTF_8))
                            signal()
                        } else {
                            analytics.logEventObject(PasscodeChangeValidateErrorEvent.INSTANCE)
                            // A mismatch keeps previous, so the user retries only the confirmation
                            // and not the new passcode.
                            setData(data.copy(phase = phase.copy(isMismatch = true), value = ""))
                        }
                    } else {
                        setData(data.copy(phase = phase.copy(isMismatch = false), value = newValue))
                    }
                }
            }
        }
    }

    sealed interface Input {
        /**
         * Leave the screen, or go back from validation to entering a new passcode.
         */
        object Confirm : Input

        /**
         * Remove the last entered symbol.
         */
        object Delete : Input

        @JvmInline
        value class KeyClick(val key: Int) : Input
    }

    @Parcelize
    data class Data(
        val phase: Phase,
        val passcodeLength: Int,
        val value: String = ""
    ) : ScreenViewModel.DataState {
        sealed interface Phase : Parcelable {
            @Parcelize
            data class Current(
                val attemptsLeft: Int,
                val isMismatch: Boolean = false
            ) : Phase

            @Parcelize
            object New : Phase

            @Parcelize
            data class Validation(
                val previous: String,
                val isMismatch: Boolean = false
            ) : Phase
        }

        /**
         * hasValue is true as soon as at least one digit has been entered.
         */
        val hasValue: Boolean
            get() = value.isNotEmpty()
    }
}
