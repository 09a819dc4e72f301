/*
 * Shows the enter-passcode screen: a fullscreen progress while the state is loading, then the pad
 * with the forgot-passcode link below it. Digit, backspace, biometric and forgot taps all go back
 * as inputs to the enter view model. Everything is drawn with onPrimary as its default content
 * color.
 */
package com.fenvetro.aurora.mobile.android.presentation.passcode_enter

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.FullscreenProgress
import app.ui.R
import app.ui.StateContent
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.views.passcode.PasscodeContent
import ui.LinkText

/** The passcode screen (the Kotlin form of PasscodeEnterContentKt.java). */
@Composable
internal fun PasscodeEnterContent(state: ScreenViewModel.State<*>, onAction: (PasscodeEnterViewModel.Input) -> Unit) {
    // Texts and icons inside that set no color of their own take onPrimary from this provider.
    CompositionLocalProvider(LocalContentColor provides MaterialTheme.colors.onPrimary) {
        // The default loading content is replaced by a fullscreen progress indicator.
        StateContent(state, loadingContent = { FullscreenProgress() }) { data: PasscodeEnterViewModel.Data ->
            ContentData(data, onAction)
        }
    }
}

/** The pad, the attempts left after a wrong passcode, and the way out for a forgotten one. */
@Composable
internal fun ContentData(
    data: PasscodeEnterViewModel.Data,
    onAction: (PasscodeEnterViewModel.Input) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // A null attemptsLeft shows no error. A value of 3 shows the plural text for 3. hasCurrent
        // follows whether any digit has been typed. The biometric button shows only while
        // isBiometricActive. The weight gives the pad all the height the link leaves.
        PasscodeContent(
            title = stringResource(R.string.passcodeEnterTitle),
            error = data.attemptsLeft?.let { pluralStringResource(R.plurals.passcodeAttemptsLeft, it, it) }.orEmpty(),
            length = data.code.length,
            passcodeLength = data.passcodeLength,
            hasCurrent = data.code.isNotEmpty(),
            showFingerprint = data.isBiometricActive,
            onNumberClick = { onAction(PasscodeEnterViewModel.Input.KeyClick(it)) },
            onBackSpaceClick = { onAction(PasscodeEnterViewModel.Input.BackspaceClick) },
            onFingerprintClick = { onAction(PasscodeEnterViewModel.Input.BiometricClick) },
            modifier = Modifier.weight(1f),
            isLoading = data.passcodeLoading,
        )
        // Placed after the weighted pad, the link sits at the bottom with 24dp below it.
        LinkText(
            text = stringResource(R.string.forgotPasscode),
            modifier = Modifier.padding(bottom = 24.dp),
            onClick = { onAction(PasscodeEnterViewModel.Input.ForgotPasscode) },
        )
    }
}
