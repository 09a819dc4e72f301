/*
 * Builds a 20×20 icon of two overlapping rounded squares the first time it is read and caches it
 * in a file-private variable, so later reads return the stored vector without running the builder.
 * Both paths use the same opaque fill and nonzero winding. The front square is drawn whole, and
 * the back one only as the strip to the left of it and above it.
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

public val FilledIcons.Copy: ImageVector
    get() {
        if (_content != null) return _content!!

        _content = ImageVector.Builder(
            name = "Copy20",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f
        ).apply {
            path(
                fill = SolidColor(Color(0xFFEFF5F7)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // The front square spans (7, 7) to (17, 17) with corner radius 2. Each corner's
                // control points sit 1.1046 from the ends, which is 2 × 0.5523, the usual cubic
                // factor for a quarter circle.
                moveTo(7.0f, 9.0f)
                curveTo(7.0f, 7.8954f, 7.8954f, 7.0f, 9.0f, 7.0f)
                horizontalLineTo(15.0f)
                curveTo(16.1046f, 7.0f, 17.0f, 7.8954f, 17.0f, 9.0f)
                verticalLineTo(15.0f)
                curveTo(17.0f, 16.1046f, 16.1046f, 17.0f, 15.0f, 17.0f)
                horizontalLineTo(9.0f)
                curveTo(7.8954f, 17.0f, 7.0f, 16.1046f, 7.0f, 15.0f)
                verticalLineTo(9.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFEFF5F7)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(5.0f, 3.0f)
                curveTo(3.8954f, 3.0f, 3.0f, 3.8954f, 3.0f, 5.0f)
                verticalLineTo(11.0f)
                curveTo(3.0f, 12.1046f, 3.8954f, 13.0f, 5.0f, 13.0f)
                // This straight line from the lower-left corner back up to (5, 5) cuts the inside
                // out of the back square, leaving a 2-unit band along x 3 to 5 and y 3 to 5.
                lineTo(5.0f, 5.0f)
                horizontalLineTo(13.0f)
                curveTo(13.0f, 3.8954f, 12.1046f, 3.0f, 11.0f, 3.0f)
                horizontalLineTo(5.0f)
                close()
            }
        }.build()

        return _content!!
    }
