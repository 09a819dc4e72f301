/*
 * Wraps content in a Box that fills all the space it is offered; the Box's default alignment
 * places the content at the top start.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The root of the activity's composed content: it fills the window. */
@Composable
fun RootLayout(content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize()) { content() }
}
