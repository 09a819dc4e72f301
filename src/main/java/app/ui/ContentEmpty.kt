package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toUpperCase

/**
 * A generic composable for displaying an empty state with a message and an action button.
 *
 * @param messageText The text to display.
 * @param buttonText The text for the action button, shown upper-cased.
 * @param onButtonClick The lambda to be executed when the button is clicked. Defaults to a no-op.
 */
@Composable
fun ContentEmpty(
    messageText: String,
    buttonText: String,
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit = {},
) {
    // fillMaxSize is appended to the caller's modifier, so the column always takes all available
    // space and centering is relative to that space, not to its content.
    Column(
        modifier = modifier.fillMaxSize(),
        // 1. Centers the column horizontally
        horizontalAlignment = Alignment.CenterHorizontally,
        // 2. Centers the column vertically
        verticalArrangement = Arrangement.Center
    ) {
        // 1. Message Text
        Text(
            text = messageText,
            style = MaterialTheme.typography.h6,
            textAlign = TextAlign.Center,
            color = MaterialTheme.colors.onBackground.copy(alpha = 0.6f)
        )

        // 2. Action Button
        TextButton(
            onClick = onButtonClick
        ) {
            // Upper-casing uses the current locale list, so casing follows the device language
            // rules rather than a fixed locale.
            Text(
                text = buttonText.toUpperCase(LocaleList.current),
                color = MaterialTheme.colors.primaryTextColor
            )
        }
    }
}
