/*
 * Builds a 20 by 20 dp solid icon on first access, caches it in a private file-level variable, and
 * returns the cached ImageVector on later reads. One filled path with no stroke holds a disc of
 * radius 8, a dot of radius 1 and a rounded stem shape. The even-odd fill rule cuts the two inner
 * shapes out of the disc.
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

public val FilledIcons.InformationCircle: ImageVector
    get() {
        val current = _informationCircle
        if (current != null) return current

        return ImageVector.Builder(
            name          = "InformationCircle20",
            defaultWidth  = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth  = 20f,
            viewportHeight = 20f
        ).apply {
            // EvenOdd is needed because the dot is traced in the same clockwise direction as the
            // disc; under NonZero its winding count would be 2 and it would stay filled instead of
            // showing as a hole.
            path(
                fill             = SolidColor(Color(0XFFEFF5F7)),
                fillAlpha        = 1.00f,
                stroke           = null,
                strokeAlpha      = 1.00f,
                strokeLineWidth  = 0.00f,
                strokeLineCap    = StrokeCap.Butt,
                strokeLineJoin   = StrokeJoin.Miter,
                strokeLineMiter  = 4.00f,
                pathFillType     = PathFillType.EvenOdd,
            ) {
            moveTo(18f, 10f)
            // The disc is centred at (10, 10); control offset 4.4183 is 8 × 0.5523, the cubic
            // approximation of a quarter arc of radius 8.
            curveTo(18f, 14.4183f, 14.4183f, 18f, 10f, 18f)
            curveTo(5.5817f, 18f, 2f, 14.4183f, 2f, 10f)
            curveTo(2f, 5.5817f, 5.5817f, 2f, 10f, 2f)
            curveTo(14.4183f, 2f, 18f, 5.5817f, 18f, 10f)
            close()
            moveTo(11f, 6f)
            // The dot is a circle of radius 1 around (10, 6), with control offset 0.5523.
            curveTo(11f, 6.5523f, 10.5523f, 7f, 10f, 7f)
            curveTo(9.4477f, 7f, 9f, 6.5523f, 9f, 6f)
            curveTo(9f, 5.4477f, 9.4477f, 5f, 10f, 5f)
            curveTo(10.5523f, 5f, 11f, 5.4477f, 11f, 6f)
            close()
            moveTo(9f, 9f)
            curveTo(8.4477f, 9f, 8f, 9.4477f, 8f, 10f)
            curveTo(8f, 10.5523f, 8.4477f, 11f, 9f, 11f)
                verticalLineTo(14f)
                curveTo(9f, 14.5523f, 9.4477f, 15f, 10f, 15f)
                horizontalLineTo(11f)
                curveTo(11.5523f, 15f, 12f, 14.5523f, 12f, 14f)
                curveTo(12f, 13.4477f, 11.5523f, 13f, 11f, 13f)
                verticalLineTo(10f)
                curveTo(11f, 9.4477f, 10.5523f, 9f, 10f, 9f)
                horizontalLineTo(9f)
                close()
            }
        }.build().also { _informationCircle = it }
    }

private var _informationCircle: ImageVector? = null
