/*
 * Wraps Material's Button with the app's colours, shape, text style and padding, and keeps
 * clickability apart from looks. enabled goes straight to Button, while disabled only picks the
 * colour set. Both colour sets use the same values in their enabled and disabled slots, so the
 * looks never follow enabled.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

/**
 * The app's filled button: [enabled] takes clicks; [disabled] draws it in the disabled colours (a button that is only
 * loading takes no clicks but keeps its colours).
 */
@Composable
fun FilledButton(
    onClick: () -> Unit,
    enabled: Boolean,
    disabled: Boolean,
    modifier: Modifier = Modifier,
    containerColor: Color,
    contentColor: Color,
    shape: Shape,
    textStyle: TextStyle,
    innerPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit,
) {
    // Draws the container at alpha 0.4 and the content at 0.6 in both slots. An opaque container
    // therefore looks faded whether or not the button takes clicks.
    val colors = if (disabled) {
        ButtonDefaults.buttonColors(
            backgroundColor = containerColor.copy(alpha = 0.4f),
            contentColor = contentColor.copy(alpha = 0.6f),
            disabledBackgroundColor = containerColor.copy(alpha = 0.4f),
            disabledContentColor = contentColor.copy(alpha = 0.6f),
        )
    } else {
        // Full colours in both slots: with enabled false and disabled false, Button ignores taps
        // yet draws exactly as an active button.
        ButtonDefaults.buttonColors(
            backgroundColor = containerColor,
            contentColor = contentColor,
            disabledBackgroundColor = containerColor,
            disabledContentColor = contentColor,
        )
    }
    Button(onClick = onClick, enabled = enabled, modifier = modifier, shape = shape, colors = colors, contentPadding = innerPadding) {
        // The style reaches any Text inside content that sets no style of its own.
        ProvideTextStyle(textStyle) { content() }
    }
}
