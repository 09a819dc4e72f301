/*
 * Shows a modal screen's toolbar through ElevatingToolbar, with a close icon button first and the
 * title after it. Pressing the button calls onBackPress. The caller chooses the colours, which
 * default to the theme's primary and onPrimary colours.
 */
package app.ui

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

@Suppress("FunctionName")
@Composable
fun ModalToolbar(
    title: String,
    modifier: Modifier = Modifier,
    elevated: Boolean = false,
    backgroundColor: Color = MaterialTheme.colors.primary,
    contentColor: Color = MaterialTheme.colors.onPrimary,
    onBackPress: () -> Unit
) {
    ElevatingToolbar(
        elevated,
        modifier,
        backgroundColor
    ) {
        // The fixed semantics description sits on the button, apart from the icon's localized
        // description.
        IconButton(
            onBackPress,
            Modifier.semantics { contentDescription = "ic_cancel" }
        ) {
            // Only the icon uses contentColor; backgroundColor is forwarded to ElevatingToolbar.
            Icon(Icons.Rounded.Close, stringResource(StringIds.close), tint = contentColor)
        }
        // The title is placed after the button in the same content block.
        toolbarTitle(title)
    }
}
