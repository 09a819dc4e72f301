/*
 * Shows the empty-list state through AuroraContentError, passing the refresh callback as its
 * action.
 */
package shared

import androidx.compose.runtime.Composable
import app.ui.AuroraContentError

/** An empty list's content: its heading and message, with a button that reloads it. */
@Composable
fun contentEmpty(heading: String, message: String, onRefreshClicked: () -> Unit) {
    AuroraContentError(title = heading, text = message, action = onRefreshClicked)
}
