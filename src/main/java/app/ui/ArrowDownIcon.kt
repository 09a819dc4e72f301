/*
 * Builds a 24 by 24 dp outline down arrow on first use and stores it in this file's private cached
 * variable, so later calls to getArrowDown return the same ImageVector. Only the 2-unit
 * round-capped stroke shows, because the fill Color(0) has zero alpha.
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

fun FilledIcons.getArrowDown(): ImageVector {
    cached?.let { return it }

    return ImageVector.Builder(
        name = "ArrowDown24",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        addPath(
            pathData = PathBuilder().apply {
                // Three strokes meet at the tip (12, 21). The two head arms each span 7 units
                // across and 7 up, and the shaft rises to y 3. Each moveTo restarts at the tip, so
                // each arm is a separate open subpath.
                moveTo(19.0f, 14.0f)
                lineTo(12.0f, 21.0f)
                moveTo(12.0f, 21.0f)
                lineTo(5.0f, 14.0f)
                moveTo(12.0f, 21.0f)
                lineTo(12.0f, 3.0f)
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
