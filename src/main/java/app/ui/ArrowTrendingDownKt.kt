/*
 * Lazily builds a 24 by 24 downward-trending arrow icon as an extension property on FilledIcons.
 * The finished ImageVector is kept in the file-level icon field, so later reads return that same
 * instance.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Built once on first access, then reused
private var icon: ImageVector? = null

val FilledIcons.ArrowTrendingDown: ImageVector
    get() {
        // Copying the mutable top-level var into a local lets the null check smart-cast it to a
        // non-null ImageVector.
        val current = icon
        if (current != null) return current

        return ImageVector.Builder(
            name = "ArrowTrendingDown24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // The fill colour has zero alpha, so only the 2-unit, round-capped light stroke is
            // visible.
            path(
                fill = SolidColor(Color(0x00000000)),
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xffedf0f7)),
                strokeAlpha = 1f,
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Y grows downward, so the line falls from the upper left through (9, 12.75), then
                // curves to end at (18.3684, 17.7919).
                moveTo(2.25f, 6f)
                lineTo(9f, 12.75f)
                lineTo(13.2862f, 8.4638f)
                curveTo(15.3217f, 10.0166f, 16.8781f, 12.23f, 17.5919f, 14.8941f)
                lineTo(18.3684f, 17.7919f)
                // Each arrowhead stroke starts again at that end point.
                moveTo(18.3684f, 17.7919f)
                lineTo(21.5504f, 12.2806f)
                moveTo(18.3684f, 17.7919f)
                lineTo(12.857f, 14.6099f)
            }
        }.build()
            .also { icon = it }
    }
