/*
 * Defines a 24 by 24 dp vector icon as an extension property on FilledIcons. The icon is built
 * from one stroked path the first time it is read and kept in a file-private variable, so later
 * reads return the same ImageVector instance. The viewport equals the default size, so at default
 * size one path unit maps to one dp.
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

// Built on first access, then reused.
private var cachedIcon: ImageVector? = null

val FilledIcons.Map24: ImageVector
    get() {
        // Returns the stored vector when there is one; otherwise the vector is built once below.
        cachedIcon?.let { return it }

        val icon = ImageVector.Builder(
            name = "Map24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // The fill colour has a zero alpha byte, so the shape is drawn by its stroke alone.
            val color = SolidColor(Color(0x00000000))
            path(
                fill = color,
                fillAlpha = 1.0f,
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeAlpha = 1.0f,
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Two open vertical segments come first: x=9 from y=6.75 to 15, and x=15 from y=9
                // to 17.25. Each moveTo starts a new subpath, so the segments are not joined to
                // each other or to the outline.
                moveTo(9f, 6.75f)
                verticalLineTo(15f)
                moveTo(15f, 9f)
                verticalLineTo(17.25f)
                // The closed outline starts here and is closed at the end. The round joins and
                // caps soften every corner at the 2-unit stroke width.
                moveTo(15.5031f, 20.7485f)
                lineTo(20.3781f, 18.311f)
                curveTo(20.7592f, 18.1204f, 21f, 17.7309f, 21f, 17.3047f)
                verticalLineTo(4.8203f)
                curveTo(21f, 3.984f, 20.1199f, 3.4401f, 19.3719f, 3.8141f)
                lineTo(15.5031f, 5.7485f)
                curveTo(15.1864f, 5.9068f, 14.8136f, 5.9068f, 14.4969f, 5.7485f)
                lineTo(9.5031f, 3.2516f)
                curveTo(9.1864f, 3.0932f, 8.8136f, 3.0932f, 8.4969f, 3.2516f)
                lineTo(3.6219f, 5.6891f)
                curveTo(3.2408f, 5.8797f, 3f, 6.2692f, 3f, 6.6953f)
                verticalLineTo(19.1797f)
                curveTo(3f, 20.016f, 3.8801f, 20.56f, 4.6281f, 20.186f)
                lineTo(8.4969f, 18.2516f)
                curveTo(8.8136f, 18.0932f, 9.1864f, 18.0932f, 9.5031f, 18.2516f)
                lineTo(14.4969f, 20.7485f)
                curveTo(14.8136f, 20.9068f, 15.1864f, 20.9068f, 15.5031f, 20.7485f)
                close()
            }
        }.build()

        // Stored after building, so the next access skips construction.
        cachedIcon = icon
        return icon
    }
