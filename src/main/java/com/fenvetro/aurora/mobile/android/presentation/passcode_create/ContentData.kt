/*
 * Chooses the pad's title by whether a first passcode has already been typed, adds the mismatch
 * error, and sends digit and backspace taps back to the create view model.
 */
package com.fenvetro.aurora.mobile.android.presentation.passcode_create

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.R
import com.fenvetro.aurora.mobile.android.presentation.views.passcode.PasscodeContent

/** The passcode to create, then the same passcode again; a mismatch is shown under the dots. */
@Composable
fun ContentData(
    data: PasscodeCreateViewModel.Data,
    onAction: (PasscodeCreateViewModel.Input) -> Unit,
    modifier: Modifier = Modifier,
) {
    // hasPrevious means the first entry is done, so the pad asks for the passcode again.
    val title = stringResource(if (data.hasPrevious) R.string.passcodeRepeatTitle else R.string.passcodeCreateTitle)
    val error = if (data.isMismatch) stringResource(R.string.passcodeMismatchError) else ""
    // The fingerprint is off while creating, and its click is a no-op.
    PasscodeContent(
        title = title,
        error = error,
        length = data.current.length,
        passcodeLength = data.passcodeLength,
        hasCurrent = data.hasCurrent,
        showFingerprint = false,
        onNumberClick = { onAction(PasscodeCreateViewModel.Input.KeyClick(it)) },
        onBackSpaceClick = { onAction(PasscodeCreateViewModel.Input.Backspace) },
        onFingerprintClick = {},
        modifier = modifier,
    )
}
