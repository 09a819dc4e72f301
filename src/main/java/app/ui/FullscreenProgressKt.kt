/*
 * Shows a progress spinner in the theme's secondary colour, centred in a Box that fills all the
 * space offered after any caller modifier is applied.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun FullscreenProgress(modifier: Modifier = Modifier) {
	Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
		CircularProgressIndicator(
			color = MaterialTheme.colors.secondary,
		)
	}
}
