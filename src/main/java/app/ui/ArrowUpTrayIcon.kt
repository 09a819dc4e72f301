/*
 * Builds a 24 by 24 dp outline icon of an arrow rising out of a tray on first use. It stores the
 * icon in this file's private cached variable, so later calls to getArrowUpTray return that
 * instance. The fill Color(0) has zero alpha, so only the 2-unit round-capped, round-joined stroke
 * is visible.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

private var cached: ImageVector? = null

fun FilledIcons.getArrowUpTray(): ImageVector {
    cached?.let { return it }

    return ImageVector.Builder(
        name = "ArrowUpTray24",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        addPath(
            pathData = PathBuilder().apply {
                // Tray: an open U from (3, 16.5) down to y 21 and back up to (21, 16.5), with its
                // bottom corners rounded by 2.25.
                moveTo(3.0f, 16.5f)
                verticalLineTo(18.75f)
                curveTo(3.0f, 19.9926f, 4.0074f, 21.0f, 5.25f, 21.0f)
                horizontalLineTo(18.75f)
                curveTo(19.9926f, 21.0f, 21.0f, 19.9926f, 21.0f, 18.75f)
                verticalLineTo(16.5f)
                // Arrow: the head arms from (7.5, 7.5) and (16.5, 7.5) meet at (12, 3). The shaft
                // ends at y 16.5, level with the tray's top ends.
                moveTo(7.5f, 7.5f)
                lineTo(12.0f, 3.0f)
                moveTo(12.0f, 3.0f)
                lineTo(16.5f, 7.5f)
                moveTo(12.0f, 3.0f)
                lineTo(12.0f, 16.5f)
            }.nodes,
            fill = SolidColor(Color(0)),
            fillAlpha = 1.0F,
            stroke = SolidColor(Color(0xFFEFF5F7)),
            strokeAlpha = 1.0F,
            strokeLineWidth = 2.0f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        )
    }.build().also { cached = it }
}
