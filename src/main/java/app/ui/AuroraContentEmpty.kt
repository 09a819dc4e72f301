/*
 * Reuses AuroraContentError for empty states by passing null as its second line; onAction becomes
 * the button's action.
 */
package app.ui

import androidx.compose.runtime.Composable

/** An empty list's content: its title and a button, in the error content's layout without a second line. */
@Composable
fun AuroraContentEmpty(title: CharSequence, buttonText: String, onAction: () -> Unit) {
    AuroraContentError(title = title, text = null, buttonText = buttonText, action = onAction)
}
