/*
 * Builds a 24×24 line-art icon the first time it is read and caches it in a file-private variable,
 * so later reads return it without rebuilding. One path is stroked 2 units wide with round caps
 * and joins and filled with a fully transparent color, so only the outline shows. The path is a
 * chain of open subpaths, each started by moveTo, plus one closed circle at the end.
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

// Built on first access and cached.
private var _content: ImageVector? = null

public val FilledIcons.RocketLaunch: ImageVector
    get() {
        if (_content != null) return _content!!

        _content = ImageVector.Builder(
            name = "RocketLaunch24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2.0f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Several subpaths restart at (15.5904, 14.3696) or (9.6312, 8.4097) so that their
                // strokes meet there. The drawing is close to symmetric about the line x + y = 24,
                // which maps (x, y) to (24 − y, 24 − x); for example, (9.75, 21.75) maps to (2.25,
                // 14.25).
                moveTo(15.5904f, 14.3696f)
                curveTo(15.6948f, 14.8128f, 15.75f, 15.275f, 15.75f, 15.75f)
                // This is a quarter arc of radius 6 around (9.75, 15.75); its handle offset of
                // 3.3137 is 6 × 0.5523.
                curveTo(15.75f, 19.0637f, 13.0637f, 21.75f, 9.75f, 21.75f)
                verticalLineTo(16.9503f)
                moveTo(15.5904f, 14.3696f)
                curveTo(19.3244f, 11.6411f, 21.75f, 7.2287f, 21.75f, 2.25f)
                curveTo(16.7715f, 2.2502f, 12.3595f, 4.6759f, 9.6312f, 8.4097f)
                moveTo(15.5904f, 14.3696f)
                curveTo(13.8819f, 15.6181f, 11.8994f, 16.514f, 9.75f, 16.9503f)
                moveTo(9.6312f, 8.4097f)
                curveTo(9.1878f, 8.3053f, 8.7253f, 8.25f, 8.25f, 8.25f)
                curveTo(4.9363f, 8.25f, 2.25f, 10.9363f, 2.25f, 14.25f)
                horizontalLineTo(7.0507f)
                moveTo(9.6312f, 8.4097f)
                curveTo(8.3828f, 10.1183f, 7.487f, 12.1007f, 7.0507f, 14.25f)
                moveTo(9.75f, 16.9503f)
                curveTo(9.6466f, 16.9713f, 9.5428f, 16.9912f, 9.4386f, 17.0101f)
                curveTo(8.5317f, 16.291f, 7.7099f, 15.4692f, 6.9908f, 14.5623f)
                curveTo(7.0097f, 14.4578f, 7.0297f, 14.3537f, 7.0507f, 14.25f)
                moveTo(4.8119f, 16.6408f)
                curveTo(3.7121f, 17.4612f, 3.0f, 18.7724f, 3.0f, 20.25f)
                curveTo(3.0f, 20.4869f, 3.0183f, 20.7195f, 3.0536f, 20.9464f)
                curveTo(3.2805f, 20.9817f, 3.5131f, 21.0f, 3.75f, 21.0f)
                curveTo(5.2276f, 21.0f, 6.5388f, 20.2879f, 7.3593f, 19.1881f)
                // A circle of radius 1.5 around (15, 9), drawn as four curves. The close() here
                // closes only this last subpath, leaving the earlier strokes open.
                moveTo(16.5f, 9.0f)
                curveTo(16.5f, 9.8284f, 15.8284f, 10.5f, 15.0f, 10.5f)
                curveTo(14.1716f, 10.5f, 13.5f, 9.8284f, 13.5f, 9.0f)
                curveTo(13.5f, 8.1716f, 14.1716f, 7.5f, 15.0f, 7.5f)
                curveTo(15.8284f, 7.5f, 16.5f, 8.1716f, 16.5f, 9.0f)
                close()
            }
        }.build()

        return _content!!
    }
