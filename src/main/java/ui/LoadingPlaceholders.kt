/*
 * Draws placeholders whose size comes from measured text.
 */
package ui

import androidx.compose.foundation.background
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Shapes shown in place of content that is still loading. */
object LoadingPlaceholders {

    /**
     * A block one text line high and as wide as [text] (usually blanks), filled with
     * [backgroundColor] in the theme's small shape.
     */
    @Composable
    fun PlaceholderText(text: String, modifier: Modifier = Modifier, backgroundColor: Color) {
        // The string's measured width and the current line height size the block. The background
        // is drawn behind it in MaterialTheme.shapes.small, so a string of blanks gives an empty
        // bar of that shape.
        Text(text = text, modifier = modifier.background(backgroundColor, MaterialTheme.shapes.small))
    }
}
