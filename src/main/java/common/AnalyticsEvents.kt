package common

import app.ui.NamedParamsEvent

// Analytics events of passcode creation (PasscodeCreateViewModel).

object PasscodeCreateSubmitEvent : NamedParamsEvent("passcode_create_submit")

/** The second entry matched the first and the passcode was saved. */
object PasscodeCreateSuccessEvent : NamedParamsEvent("passcode_create_success")
