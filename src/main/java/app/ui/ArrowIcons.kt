/*
 * Builds a 20 by 20 dp left-pointing arrow vector on the first read of the arrowNarrowLeft
 * extension property and keeps it in a private top-level field, so later reads return the same
 * ImageVector. The viewport matches the dp size, so one path unit equals one dp.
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

val FilledIcons.arrowNarrowLeft: ImageVector
    get() {
        // A non-null field means the vector was already built, so the build below runs only while
        // the field is still null.
        if (_arrowNarrowLeft != null) {
            return _arrowNarrowLeft!!
        }
        _arrowNarrowLeft = ImageVector.Builder(
            name = "ArrowNarrowLeft20",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f,
        ).apply {
            // The fill is EvenOdd with no stroke, so the outline alone sets the shape, drawn in
            // one solid colour at full opacity.
            path(
                fill = SolidColor(Color(0xFFEFF5F7)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // This traces the arrowhead's lower arm from (7.7071, 14.7071) to the tip near (2,
                // 10) and back up, with curves of radius about 1 rounding each corner.
                moveTo(7.7071f, 14.7071f)
                curveTo(7.3166f, 15.0976f, 6.6834f, 15.0976f, 6.2929f, 14.7071f)
                lineTo(2.2929f, 10.7071f)
                curveTo(1.9024f, 10.3166f, 1.9024f, 9.6834f, 2.2929f, 9.2929f)
                lineTo(6.2929f, 5.2929f)
                curveTo(6.6834f, 4.9024f, 7.3166f, 4.9024f, 7.7071f, 5.2929f)
                curveTo(8.0976f, 5.6834f, 8.0976f, 6.3166f, 7.7071f, 6.7071f)
                // The shaft runs from x 5.4142 to 17 between y 9 and 11, so it is 2 units thick,
                // and the next two curves round its right end out to x 18.
                lineTo(5.4142f, 9f)
                lineTo(17f, 9f)
                curveTo(17.5523f, 9f, 18f, 9.4477f, 18f, 10f)
                curveTo(18f, 10.5523f, 17.5523f, 11f, 17f, 11f)
                lineTo(5.4142f, 11f)
                lineTo(7.7071f, 13.2929f)
                curveTo(8.0976f, 13.6834f, 8.0976f, 14.3166f, 7.7071f, 14.7071f)
                close()
            }
        }.build()
        return _arrowNarrowLeft!!
    }

private var _arrowNarrowLeft: ImageVector? = null
