/*
 * Builds a 20 by 20 dp icon of two people on first read of FilledIcons.UsersIcon and caches it in
 * a private file-level variable, so later reads return the same ImageVector. It is drawn with four
 * filled paths and no stroke: two round heads and two shoulder shapes, all sharing one fill colour
 * and a bottom edge at y = 17.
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

val FilledIcons.UsersIcon: ImageVector
    get() {
        if (_users_20 != null) {
            return _users_20!!
        }
        _users_20 = ImageVector.Builder(
            name = "Users20",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f
        ).apply {
            path(
                fill = SolidColor(Color(0xFFEFF5F7)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Left head: a circle of radius 3 about (6, 6) made of four cubic quarter arcs;
                // 1.6568 is about 3 times 0.5523.
                moveTo(9f, 6f)
                curveTo(9f, 7.6568f, 7.6568f, 9f, 6f, 9f)
                curveTo(4.3432f, 9f, 3f, 7.6568f, 3f, 6f)
                curveTo(3f, 4.3432f, 4.3432f, 3f, 6f, 3f)
                curveTo(7.6568f, 3f, 9f, 4.3432f, 9f, 6f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFEFF5F7)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Right head: the same circle moved to (14, 6).
                moveTo(17f, 6f)
                curveTo(17f, 7.6568f, 15.6569f, 9f, 14f, 9f)
                curveTo(12.3431f, 9f, 11f, 7.6568f, 11f, 6f)
                curveTo(11f, 4.3432f, 12.3431f, 3f, 14f, 3f)
                curveTo(15.6569f, 3f, 17f, 4.3432f, 17f, 6f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFEFF5F7)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Right body: from (12.9291, 17) it rises to (13, 16) and curves in to (11.4998,
                // 11.6691) before reaching (14, 11), so its leftmost point stays right of the left
                // body, which only reaches x = 11.
                moveTo(12.9291f, 17f)
                curveTo(12.9758f, 16.6734f, 13f, 16.3395f, 13f, 16f)
                curveTo(13f, 14.3648f, 12.4393f, 12.8606f, 11.4998f, 11.6691f)
                curveTo(12.2352f, 11.2435f, 13.0892f, 11f, 14f, 11f)
                // Quarter arc of radius 5 about (14, 16) out to (19, 16), with 2.7614 being about
                // 5 times 0.5523; the shape then drops to y = 17 and runs back left to its start.
                curveTo(16.7614f, 11f, 19f, 13.2386f, 19f, 16f)
                verticalLineTo(17f)
                horizontalLineTo(12.9291f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFEFF5F7)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Left body: a quarter arc of radius 5 about (6, 16) to (11, 16), straight sides
                // down to y = 17, a bottom edge from x = 11 to x = 1, and a matching arc back to
                // the start (6, 11).
                moveTo(6f, 11f)
                curveTo(8.7614f, 11f, 11f, 13.2386f, 11f, 16f)
                verticalLineTo(17f)
                horizontalLineTo(1f)
                verticalLineTo(16f)
                curveTo(1f, 13.2386f, 3.2386f, 11f, 6f, 11f)
                close()
            }
        }.build()

        return _users_20!!
    }

private var _users_20: ImageVector? = null
