/*
 * Builds a 24 by 24 dp speaker icon with two sound waves on first read of FilledIcons.VolumeUp and
 * caches it in a private file-level variable; one stroked path with a zero-alpha fill holds all
 * three subpaths.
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

val FilledIcons.VolumeUp: ImageVector
    get() {
        if (_volumeUp != null) {
            return _volumeUp!!
        }
        _volumeUp = ImageVector.Builder(
            name = "VolumeUp24",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0)),
                fillAlpha = 1.0f,
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeAlpha = 1.0f,
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Inner wave: both ends lie at 45 degrees on a radius-5 circle about (12, 12),
                // since 12 plus 3.5355 is 15.5355; the outer wave below uses radius 9, as 12 plus
                // 6.364 gives 18.364.
                moveTo(15.5355f, 8.4645f)
                curveTo(17.4881f, 10.4171f, 17.4881f, 13.5829f, 15.5355f, 15.5355f)
                moveTo(18.364f, 5.636f)
                curveTo(21.8787f, 9.1507f, 21.8787f, 14.8492f, 18.364f, 18.3639f)
                // Speaker outline: a box from x = 3 to 5.5858 with radius-1 corners, a diagonal to
                // the cone's rounded top at x = 12, down to y = 19, and back; close() shuts only
                // this last subpath, leaving both waves open.
                moveTo(5.5858f, 15.0001f)
                horizontalLineTo(4f)
                curveTo(3.4477f, 15.0001f, 3f, 14.5523f, 3f, 14.0001f)
                verticalLineTo(10.0001f)
                curveTo(3f, 9.4478f, 3.4477f, 9f, 4f, 9f)
                horizontalLineTo(5.5858f)
                lineTo(10.2929f, 4.2929f)
                curveTo(10.9229f, 3.663f, 12f, 4.1091f, 12f, 5.0001f)
                verticalLineTo(19.0001f)
                curveTo(12f, 19.891f, 10.9229f, 20.3371f, 10.2929f, 19.7072f)
                lineTo(5.5858f, 15.0001f)
                close()
            }
        }.build()

        return _volumeUp!!
    }

private var _volumeUp: ImageVector? = null
