/*
 * Shows a full-size loading placeholder whose only child is a 32 dp circular progress spinner in
 * the center of the space the caller's modifier allows.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ContentLoading(modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Modifier.align(Alignment.Center) overrides the box's TopStart alignment for this child,
        // so the spinner stays centered.
        CircularProgressIndicator(
            color = MaterialTheme.colors.primaryTextColor,
            modifier = Modifier.align(Alignment.Center).size(32.dp))
    }
}
