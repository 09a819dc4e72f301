/*
 * Wraps Material Text in a clickable modifier so a plain string acts as a tappable link.
 */
package ui

import androidx.compose.foundation.clickable
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle

/** Text that acts as a link: a click on it runs [onClick]. */
@Composable
fun LinkText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    onClick: () -> Unit,
) {
    // Role.Button makes accessibility services announce the text as a button; clickable is
    // appended after the caller's modifier, so it acts on the size the caller set.
    Text(text = text, modifier = modifier.clickable(role = Role.Button, onClick = onClick), style = style)
}
