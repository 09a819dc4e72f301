/*
 * Turns the change view model's phase into a title and an error line for the shared passcode pad,
 * and sends key and delete taps back as inputs. The fingerprint button is never shown in this
 * flow, so its click does nothing.
 */
package com.fenvetro.aurora.mobile.android.presentation.passcode_change

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import app.ui.R
import com.fenvetro.aurora.mobile.android.presentation.views.passcode.PasscodeContent

/**
 * The passcode pad of each phase of the change: the current passcode (with the attempts left after a wrong one),
 * the new one, then the new one again (a mismatch is shown).
 */
@Composable
internal fun PasscodeContent(data: PasscodeChangeViewModel.Data, onAction: (PasscodeChangeViewModel.Input) -> Unit) {
    // For example, a Current phase with isMismatch and attemptsLeft 2 gives the enter title and
    // the plural attempts-left text for 2. Without a mismatch, no error is shown.
    val (title, error) = when (val phase = data.phase) {
        is PasscodeChangeViewModel.Data.Phase.Current -> stringResource(R.string.passcodeEnterTitle) to
            if (phase.isMismatch) pluralStringResource(R.plurals.passcodeAttemptsLeft, phase.attemptsLeft, phase.attemptsLeft) else ""
        // The New phase has no mismatch case, so it never shows an error.
        PasscodeChangeViewModel.Data.Phase.New -> stringResource(R.string.passcodeCreateTitle) to ""
        is PasscodeChangeViewModel.Data.Phase.Validation -> stringResource(R.string.passcodeRepeatTitle) to
            if (phase.isMismatch) stringResource(R.string.passcodeMismatchError) else ""
    }
    // Only the number of typed digits goes to the pad, which is all it needs to fill its dots.
    PasscodeContent(
        title = title,
        error = error,
        length = data.value.length,
        passcodeLength = data.passcodeLength,
        hasCurrent = data.hasValue,
        showFingerprint = false,
        onNumberClick = { onAction(PasscodeChangeViewModel.Input.KeyClick(it)) },
        onBackSpaceClick = { onAction(PasscodeChangeViewModel.Input.Delete) },
        onFingerprintClick = {},
    )
}
