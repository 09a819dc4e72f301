/*
 * Builds a 24 by 24 icon of four outward-pointing corner arrows from one stroked path on first
 * read, and caches it in a file-private variable so later reads reuse it.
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

@Suppress("SpellCheckingInspection")
val FilledIcons.ContentOutIcon: ImageVector
    get() {
        if (cachedIcon != null) return cachedIcon!!
        cachedIcon = ImageVector.Builder(
            name = "ContentOut24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // The fill is fully transparent, so only the 2-unit round-capped stroke shows; the
            // path is made only of open line segments.
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Each corner repeats moveTo to its corner point before every segment, so both
                // 4.5-unit arms and the diagonal start there: top-left goes down to y = 8.25,
                // right to x = 8.25, and in to (9, 9).
                moveTo(3.75f, 3.75f)
                verticalLineTo(8.25f)
                moveTo(3.75f, 3.75f)
                horizontalLineTo(8.25f)
                moveTo(3.75f, 3.75f)
                lineTo(9.0f, 9.0f)
                // Bottom-left corner, whose diagonal ends at (9, 15).
                moveTo(3.75f, 20.25f)
                verticalLineTo(15.75f)
                moveTo(3.75f, 20.25f)
                horizontalLineTo(8.25f)
                moveTo(3.75f, 20.25f)
                lineTo(9.0f, 15.0f)
                // Top-right corner, whose diagonal ends at (15, 9).
                moveTo(20.25f, 3.75f)
                lineTo(15.75f, 3.75f)
                moveTo(20.25f, 3.75f)
                verticalLineTo(8.25f)
                moveTo(20.25f, 3.75f)
                lineTo(15.0f, 9.0f)
                // Bottom-right corner, whose diagonal ends at (15, 15).
                moveTo(20.25f, 20.25f)
                horizontalLineTo(15.75f)
                moveTo(20.25f, 20.25f)
                verticalLineTo(15.75f)
                moveTo(20.25f, 20.25f)
                lineTo(15.0f, 15.0f)
            }
        }.build()
        return cachedIcon!!
    }

private var cachedIcon: ImageVector? = null
