/*
 * Lays out children in a fixed number of equal-width columns. Grid creates a scope and hands it to
 * GridContent, which remembers that scope, asks it for a horizontal arrangement and builds a
 * measure policy from the result. The policy measures every child to the cell width and packs the
 * children, in order, into rows of `columns`. It puts placeholders in place of children with
 * empty-cell data and requires that a child whose data equals Full begins a row. Each row takes
 * the height of its tallest item. Rows are stacked top to bottom with `spacing` between them, and
 * the arrangement spreads the items across each row.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun Grid(columns: Int, modifier: Modifier = Modifier, spacing: Dp = 0.dp, arrangement: GridScope.() -> Arrangement.Horizontal = GridScope::horizontalArrangement, content: @Composable GridScope.() -> Unit) {
    // A new scope is created on each call, but GridContent keeps only the one from its first
    // composition.
    val scope = GridScopeImpl()
    GridContent(scope, columns, modifier, spacing, arrangement, content)
}

fun GridScope.horizontalArrangement(): Arrangement.Horizontal {
    return horizontal(Arrangement)
}

@Composable
fun GridContent(scope: GridScope, columns: Int, modifier: Modifier = Modifier, spacing: Dp = 0.dp, arrangement: GridScope.() -> Arrangement.Horizontal = GridScope::defaultArrangement, content: @Composable GridScope.() -> Unit) {
    val _scope = remember { scope }
    // This is recomputed only when the scope or the arrangement lambda changes, so otherwise the
    // policy below keeps its identity across recompositions.
    val horizontal = remember(_scope, arrangement) { arrangement(_scope) }
    val measurePolicy = remember(horizontal, columns, spacing) {
        object: MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {
                val layoutWidth = constraints.maxWidth
                // The gaps between columns use the arrangement's own spacing, not the spacing
                // parameter. For example, a maxWidth of 1000 px with 4 columns and 8 px of spacing
                // leaves (1000 − 24) / 4 = 244 px per cell.
                val horizontalSpacingInPixels = horizontal.spacing.toPx() * (columns - 1)
                val cellWidth = (constraints.maxWidth - horizontalSpacingInPixels) / columns
                val placeables = measurables.map {
                    // Heights pass through from the incoming constraints. Only the width is
                    // capped, at the cell width truncated to an integer.
                    measurable -> measurable.measure(constraints.copy(minWidth = 0, maxWidth = cellWidth.toInt()))
                }
                val grid = mutableListOf<MutableList<Placeable>>()
                var currentRow = mutableListOf<Placeable>()
                placeables.forEach {
                    placeable ->
                    if (currentRow.size == columns) {
                        grid.add(currentRow)
                        currentRow = mutableListOf()
                    }
                    when (val layoutData = placeable.parentData) {
                        is CellData.EmptyCell -> {
                            // The measured child is replaced by a placeholder whose width comes
                            // from the cell data, converted to pixels.
                            currentRow.add(EmptyPlaceable(layoutData.width?.toPx()?.toInt()))
                        }
                        // At this point currentRow holds 0 to columns − 1 items, so this throws
                        // whenever the row is partly filled. With 3 columns and 1 item, (3 − 1) %
                        // 3 = 2, so it throws. The child itself is never added to a row, so it is
                        // not placed.
                        Full -> {
                            if ((columns - currentRow.size) % columns > 0) {
                                throw IllegalStateException()
                            }
                        }
                        else -> {
                            currentRow.add(placeable)
                        }
                    }
                }
                if (currentRow.isNotEmpty()) {
                    grid.add(currentRow)
                    currentRow = mutableListOf()
                }
                fun List<Placeable>.getRowHeight(): Int {
                    val largestElement = maxByOrNull { placeable -> placeable.height } ?: throw NoSuchElementException()
                    return largestElement.height
                }
                val rowSpecs = grid.map { row -> RowSpec(row.getRowHeight(), cellWidth, row) }
                val spacingInPixels = spacing.toPx().toInt()
                // Vertical gaps use the spacing parameter. Rows of 40 px and 60 px with 8 px of
                // spacing give 108 px, and a grid with no rows gives 0.
                val contentHeight = rowSpecs.sumOf { row -> row.cellHeight } + (rowSpecs.size - 1).coerceAtLeast(0) * spacingInPixels
                return layout(layoutWidth, contentHeight) {
                    var yPosition = 0f
                    rowSpecs.forEach {
                        row ->
                        val positions = IntArray(row.placeables.size) { 0 }
                        with(horizontal) {
                            // Positions come from the arrangement across the whole layout width,
                            // using each item's measured width rather than the cell width.
                            this@measure.arrange(layoutWidth, row.placeables.map { it.width }.toIntArray(), layoutDirection, positions)
                        }
                        row.placeables.forEachIndexed {
                            index, placeable -> placeable.place(positions[index], yPosition.toInt())
                        }
                        // The next row starts below this row's height plus one vertical gap.
                        yPosition+=row.cellHeight+spacingInPixels
                    }
                }
            }
        }
    }
    // The content runs with the remembered scope as its receiver.
    Layout(
        measurePolicy = measurePolicy,
        content = { _scope.content() },
        modifier = modifier,
    )
}

/**
 * This gives the same arrangement as horizontalArrangement and serves as GridContent's default
 * when it is called directly rather than through Grid.
 */
fun GridScope.defaultArrangement() = horizontal(Arrangement)
