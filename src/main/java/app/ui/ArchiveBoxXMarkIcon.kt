/*
 * Builds a 24 by 24 dp outline icon of a lidded box with an X on its front, and keeps it in this
 * file's private cached variable. The first call that finds cached empty runs the ImageVector
 * builder, and later calls return that same instance. The single path shows only its 2-unit
 * round-capped stroke, because the fill is Color(0), whose alpha is zero.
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

fun FilledIcons.getArchiveBoxXMark(): ImageVector {
    cached?.let { return it }

    return ImageVector.Builder(
        name = "ArchiveBoxXMark24",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        addPath(
            pathData = PathBuilder().apply {
                // Box body: the sides run from the lid's lower edge at y 7.5 down to y 20.25,
                // narrowing from x 3.75–20.25 to about 4.38–19.62 before the rounded bottom
                // corners. The top stays open because the lid's edge covers it.
                moveTo(20.25f, 7.5f)
                lineTo(19.6246f, 18.1321f)
                curveTo(19.5546f, 19.3214f, 18.5698f, 20.25f, 17.3785f, 20.25f)
                horizontalLineTo(6.6215f)
                curveTo(5.4302f, 20.25f, 4.4454f, 19.3214f, 4.3754f, 18.1321f)
                lineTo(3.75f, 7.5f)
                // The X is four arms meeting at the center (12, 13.875), each 2.25 units across
                // and down, and each drawn as its own open subpath.
                moveTo(9.75f, 11.625f)
                lineTo(12.0f, 13.875f)
                moveTo(12.0f, 13.875f)
                lineTo(14.25f, 16.125f)
                moveTo(12.0f, 13.875f)
                lineTo(14.25f, 11.625f)
                moveTo(12.0f, 13.875f)
                lineTo(9.75f, 16.125f)
                // Lid: a rectangle from x 2.25 to 21.75 and y 3.75 to 7.5 with corners rounded by
                // 1.125, closed back to its start.
                moveTo(3.375f, 7.5f)
                horizontalLineTo(20.625f)
                curveTo(21.2463f, 7.5f, 21.75f, 6.9963f, 21.75f, 6.375f)
                verticalLineTo(4.875f)
                curveTo(21.75f, 4.2537f, 21.2463f, 3.75f, 20.625f, 3.75f)
                horizontalLineTo(3.375f)
                curveTo(2.7537f, 3.75f, 2.25f, 4.2537f, 2.25f, 4.875f)
                verticalLineTo(6.375f)
                curveTo(2.25f, 6.9963f, 2.7537f, 7.5f, 3.375f, 7.5f)
                close()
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
