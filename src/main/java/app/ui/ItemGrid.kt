/*
 * Lays items out row by row in a grid of a fixed column count, built from a Column of Rows rather
 * than a lazy list, so every cell is composed at once. Each Row fills the width and splits it into
 * equal-weight Boxes, one per column, and the caller's content lambda draws each item inside its
 * Box. The list maps to cells in row-major order, and an empty list draws no rows.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.math.ceil

@Composable
fun <T : Any> ItemGrid(
    items: List<T>,
    columns: Int,
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable (item: T) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment
    ) {
        if (items.isNotEmpty()) {
            // The row count rounds up so a partial last row still appears: for example, 7 items in
            // 3 columns give ceil(2.33) = 3 rows, and the last row holds only index 6.
            repeat(ceil(items.size.toFloat() / columns).toInt()) { row ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = horizontalArrangement,
                    verticalAlignment = verticalAlignment,
                ) {
                    repeat(columns) { col ->
                        // Cells past the end of the list stay empty but still take their share of the row
                        val item = items.getOrNull(row * columns + col)
                        // Equal weight gives every column the same width whatever its content.
                        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                            if (item != null) content(item)
                        }
                    }
                }
            }
        }
    }
}
