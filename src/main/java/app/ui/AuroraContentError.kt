/*
 * Shows a centered error screen with a dimmed title, an optional smaller message below it and an
 * optional upper-cased text button that runs a callback. The overload taking a
 * ScreenViewModel.State.Error reads its title and text and passes them to the overload that takes
 * them directly, so both draw the same layout.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel

/**
 * Passes no modifier, so the delegate uses the default Modifier. The button appears only when
 * action is non-null.
 */
@Composable
internal fun AuroraContentError(
    error: ScreenViewModel.State.Error,
    buttonText: String = stringResource(id = StringIds.contentErrorButton),
    action: (() -> Unit)? = null,
) {
    AuroraContentError(
        title = error.title,
        text = error.text,
        buttonText = buttonText,
        action = action
    )
}

/**
 * buttonText defaults to a string resource read during composition, and it is ignored when action
 * is null.
 */
@Composable
internal fun AuroraContentError(
    title: CharSequence,
    text: CharSequence?,
    modifier: Modifier = Modifier,
    buttonText: String = stringResource(id = StringIds.contentErrorButton),
    action: (() -> Unit)? = null
) {
    // fillMaxSize with centered arrangement and alignment places the whole block in the middle of
    // the available space.
    Column(
        modifier = modifier
            .fillMaxSize()
            .screenPadding(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title.toString(),
            style = MaterialTheme.typography.h6,
            color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium),
            textAlign = TextAlign.Center
        )

        // A null text leaves out the subtitle and its 10.dp top gap, so the button sits directly
        // under the title.
        if (text != null) {
            Text(
                modifier = Modifier.padding(top = 10.dp),
                text = text.toString(),
                style = MaterialTheme.typography.subtitle2,
                color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium),
                textAlign = TextAlign.Center
            )
        }

        if (action != null) {
            TextButton(action) {
                // Upper-casing uses the current UI locale, so that locale's case rules apply to
                // the label.
                Text(
                    text = buttonText.toUpperCase(Locale.current),
                    color = MaterialTheme.colors.primaryTextColor
                )
            }
        }
    }
}
