/*
 * Lays out the biometric offer as a centred column: a title, an explanation, and two full-width
 * buttons that send Enable or Skip to the view model. Both buttons read the same inProgress flag.
 * While an enable attempt runs, the primary button shows its loading state and the skip button is
 * disabled, so only one of the two inputs can be acted on at a time.
 */
package com.fenvetro.aurora.mobile.android.presentation.biometric_setup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.PrimaryButton
import app.ui.R
import app.ui.SecondaryButton

/** The biometric tip: turn the biometric login on, or skip it. */
@Composable
fun BiometricSetupContent(state: BiometricSetupViewModel.State, onAction: (BiometricSetupViewModel.Input) -> Unit) {
    // fillMaxSize with Arrangement.Center puts the block in the middle of the screen. The 24dp
    // padding comes after the sizing, so it insets the content within the full area.
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(text = stringResource(R.string.biometricSetupTitle), style = MaterialTheme.typography.h6)
        Text(
            text = stringResource(R.string.biometricSetupText),
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 16.dp),
        )
        PrimaryButton(
            text = stringResource(R.string.biometricSetupEnable),
            loading = state.inProgress,
            modifier = Modifier.fillMaxWidth().padding(top = 32.dp),
            onClick = { onAction(BiometricSetupViewModel.Input.Enable) },
        )
        // Disabled while inProgress, so Skip cannot write the setting to false while the prompt
        // started by Enable is still open.
        SecondaryButton(
            text = stringResource(R.string.onboardSkip),
            enabled = !state.inProgress,
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            onClick = { onAction(BiometricSetupViewModel.Input.Skip) },
        )
    }
}
