/*
 * Draws the sign-up screen as a vertical column: an illustration that fills the spare height, then
 * a sign-up button and a have-account button. The buttons keep no state of their own. Each one
 * passes a fixed SignupViewModel.Input to onAction, and the view model decides what happens.
 */
package com.fenvetro.aurora.mobile.android.presentation.signup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.ui.IconRes
import app.ui.PrimaryButton
import app.ui.SecondaryButton
import app.ui.StringIds
import app.ui.screenPadding

@Composable
fun ContentData(
    data: SignupViewModel.Data,
    modifier: Modifier = Modifier,
    onAction: (SignupViewModel.Input) -> Unit
) {
    // Children sit 16dp apart, and the 100dp bottom padding is added on top of screenPadding.
    Column(
        modifier = modifier
            .fillMaxSize()
            .screenPadding()
            .padding(bottom = 100.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) lets the image take all height the buttons leave, which pushes the buttons
        // down. A null contentDescription marks it as decorative for accessibility.
        Image(
            painter = painterResource(IconRes.signupIllustration),
            contentDescription = null,
            modifier = Modifier.weight(1f),
        )

        // The semantics tag gives a fixed description that does not depend on the localized button
        // text.
        PrimaryButton(
            text = stringResource(StringIds.signUp),
            modifier = Modifier
                .fillMaxWidth()
                .semantics { contentDescription = "button_sign_up" },
            onClick = { onAction(SignupViewModel.Input.SignUpInput) },
        )

        // The 35dp top padding adds to the column's 16dp spacing, so this button sits 51dp below
        // the sign-up button.
        SecondaryButton(
            text = stringResource(StringIds.haveAccount),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 35.dp)
                .semantics { contentDescription = "button_have_account" },
            onClick = { onAction(SignupViewModel.Input.HaveAccountInput) },
        )
    }
}
