/*
 * Keeps the shortcut tiles' fixed spacing, minimum height, padding and label style as shared
 * constants, and wraps a tile's label so the row can ask each tile for the text it measures.
 */
package shared

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The shortcut tiles' sizes and label style, which the row measures the labels with. */
object ShortcutsDefaults {
    val itemSpacing = 8.dp
    val minItemHeight = 88.dp
    val textPadding = 8.dp
    val textStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.Medium)
}

/** What a shortcut tile tells its row: its label. */
class ItemTextData(private val text: String) {
    fun itemText(): String = text
}
