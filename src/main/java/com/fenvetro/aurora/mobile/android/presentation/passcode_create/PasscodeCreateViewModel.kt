/*
 * Drives a two-step passcode creation screen. Digits typed through the input reducer build up the
 * current entry, and the first full-length entry is moved into previous. A second full entry is
 * then compared against it: a mismatch clears the entry and raises the mismatch flag, while a
 * match saves the passcode as UTF-8 bytes and calls signal. Analytics events mark the enter,
 * submit, validate, error and success steps.
 */
package com.fenvetro.aurora.mobile.android.presentation.passcode_create

import com.fenvetro.aurora.mobile.android.interactors.PasscodeInteractor
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.createInput
import app.ui.AnalyticsSink
import app.ui.PasscodeCreateEnterEvent
import common.PasscodeCreateSubmitEvent
import common.PasscodeCreateSuccessEvent
import app.ui.PasscodeCreateValidateEvent
import app.ui.PasscodeCreateValidationErrorEvent
import kotlinx.coroutines.delay
import kotlinx.parcelize.Parcelize

class PasscodeCreateViewModel(
    private val inter: PasscodeInteractor,
    private val analytics: AnalyticsSink,
) : ScreenViewModel<PasscodeCreateViewModel.Data, Any?>(
    initialData = Data(passcodeLength = inter.passcodeLength()),
) {
    val input = createInput(::reduce)

    init {
        analytics.logEventObject(PasscodeCreateEnterEvent.INSTANCE)
    }

    sealed interface Input {
        data class KeyClick(val key: Int) : Input
        object Backspace : Input
        object Submit : Input
    }

    @Parcelize
    data class Data(
        val current: String = "",
        val previous: String = "",
        val isMismatch: Boolean = false,
        val passcodeLength: Int = 0,
    ) : ScreenViewModel.DataState {

        val hasCurrent: Boolean
            get() = current.isNotEmpty()

        val hasPrevious: Boolean
            get() = previous.isNotEmpty()
    }

    private suspend fun reduce(action: Input) = when (action) {
        is Input.KeyClick -> onKeyClick(action.key)
        // Only the last typed digit is removed; dropLast on an empty entry leaves it empty, and
        // previous is untouched.
        Input.Backspace -> mapState { it.withoutLastChar() }
        Input.Submit -> {
            analytics.logEventObject(PasscodeCreateSubmitEvent)
            signal()
        }
    }

    private fun Data.withoutLastChar(): Data {
        return copy(current = current.dropLast(1))
    }

    private fun onKeyClick(key: Int) = observeLastData { state ->
        val newCurrent = state.current + key
        // With a length of 4, the fourth key makes newCurrent four characters long and enters this
        // branch.
        if (newCurrent.length == inter.passcodeLength()) {
            // First full entry is kept as the passcode to confirm against
            if (state.previous.isEmpty()) {
                setData(state.copy(current = newCurrent))
                // The pause lets the completed entry show before it is cleared.
                delay(200L)
                setData(state.copy(current = "", previous = newCurrent))
                analytics.logEventObject(PasscodeCreateValidateEvent.INSTANCE)
            } else {
                if (state.previous != newCurrent) {
                    setData(state.copy(current = newCurrent))

                    delay(200L)

                    // previous is kept, so the retry is still checked against the same first
                    // entry.
                    setData(
                        state.copy(
                            current = "",
                            isMismatch = true,
                        )
                    )
                    analytics.logEventObject(PasscodeCreateValidationErrorEvent.INSTANCE)
                } else {
                    setData(state.copy(current = newCurrent))

                    delay(200L)

                    val bytes = newCurrent.toByteArray(Charsets.UTF_8)

                    inter.savePasscode(bytes)

                    analytics.logEventObject(PasscodeCreateSuccessEvent)

                    signal()
                }
            }
        } else if (newCurrent.length < inter.passcodeLength()) {
            // A shorter entry clears the mismatch flag; a key that would exceed the length matches
            // neither branch and is dropped.
            setData(state.copy(current = newCurrent, isMismatch = false))
        }
    }
}
