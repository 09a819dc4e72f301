/*
 * Builds a 20 by 20 dp filled vector image and exposes it as an extension property on FilledIcons,
 * cached in a file-private variable. The first read runs the builder and stores the result, and
 * later reads return the stored instance, so the path is built only once.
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

@Suppress("ObjectPropertyName")
private var _arrowNarrowRight20: ImageVector? = null

public val FilledIcons.getArrowNarrowRightIcon: ImageVector get() {
    // Returns the cached image when an earlier read has already built it.
    if (_arrowNarrowRight20 != null) {
        return _arrowNarrowRight20!!
    }
    // Viewport units equal the dp size, so one path unit is one dp at the default size.
    _arrowNarrowRight20 = ImageVector.Builder(
        name = "ArrowNarrowRight20",
        defaultWidth = 20.dp,
        defaultHeight = 20.dp,
        viewportWidth = 20f,
        viewportHeight = 20f,
    ).apply {
        path(
            fill = SolidColor(Color(0xFFEFF5F7)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // Traces one closed contour: a bar from x 3 to 14.5858 between y 9 and 11 with a
            // rounded left end, joined to two diagonal strokes that meet at a rounded tip near x
            // 17.7, y 10.
            moveTo(12.2929f, 5.2929f)
            curveTo(12.6834f, 4.9024f, 13.3166f, 4.9024f, 13.7071f, 5.2929f)
            lineTo(17.7071f, 9.2929f)
            curveTo(18.0976f, 9.6834f, 18.0976f, 10.3166f, 17.7071f, 10.7071f)
            lineTo(13.7071f, 14.7071f)
            curveTo(13.3166f, 15.0976f, 12.6834f, 15.0976f, 12.2929f, 14.7071f)
            curveTo(11.9024f, 14.3166f, 11.9024f, 13.6834f, 12.2929f, 13.2929f)
            lineTo(14.5858f, 11f)
            horizontalLineTo(3f)
            curveTo(2.4477f, 11f, 2f, 10.5523f, 2f, 10f)
            curveTo(2f, 9.4477f, 2.4477f, 9f, 3f, 9f)
            horizontalLineTo(14.5858f)
            lineTo(12.2929f, 6.7071f)
            curveTo(11.9024f, 6.3166f, 11.9024f, 5.6834f, 12.2929f, 5.2929f)
            close()
        }
    }.build()
    return _arrowNarrowRight20!!
}
