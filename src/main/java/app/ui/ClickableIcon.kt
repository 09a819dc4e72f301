/*
 * Draws a vector icon at a fixed size that reacts to taps.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

/** An icon of the given size that runs [onClick] when tapped. */
@Composable
fun ClickableIcon(
    imageVector: ImageVector,
    size: Dp,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is outermost, so any padding it adds lies outside the sized, clickable
    // area; no content description is set.
    Icon(
        imageVector = imageVector,
        contentDescription = null,
        modifier = modifier.size(size).clickable(onClick = onClick),
    )
}
