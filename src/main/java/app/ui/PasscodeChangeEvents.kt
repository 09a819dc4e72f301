/*
 * Each event is a singleton with a fixed name; only the confirm success carries a parameter.
 */
package app.ui

/** The passcode change screen's analytics events, beside PasscodeChangeFinishEvent and PasscodeChangeCurrentErrorEvent. */
object PasscodeChangeScreenEvent : NamedParamsEvent("passcode_change_screen")

object PasscodeChangeSuccessEvent : NamedParamsEvent("passcode_change_current_success")

object PasscodeChangeAttemptsExhaustedEvent : NamedParamsEvent("passcode_change_attempts_exhausted")

object PasscodeChangeConfirmStartEvent : NamedParamsEvent("passcode_change_confirm_start")

/**
 * Reuses the name "passcode_change_finish" and is told apart by its result parameter.
 */
object PasscodeChangeConfirmSuccessEvent : NamedParamsEvent("passcode_change_finish", "result" to "success")
