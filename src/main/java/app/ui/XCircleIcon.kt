/*
 * Adds an xCircle icon to FilledIcons: a 20×20 filled disc with an X cut out of it. The getter
 * builds the vector on the first read, stores it in _xCircle and returns that cached instance from
 * then on.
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

val FilledIcons.xCircle: ImageVector
    get() {
        val existing = _xCircle
        if (existing != null) {
            return existing
        }

        val newIcon = ImageVector.Builder(
            name = "XCircle20",
            defaultWidth = 20.0.dp,
            defaultHeight = 20.0.dp,
            viewportWidth = 20.0f,
            viewportHeight = 20.0f,
            autoMirror = false
        ).apply {
            // EvenOdd turns the X contour, which lies wholly inside the disc, into a hole, so the
            // cross shows the background through it.
            path(
                fill = SolidColor(Color(0xFFEFF5F7)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The disc has radius 8 about (10,10) and is drawn as four quarter curves. Their
                // control offset is 8 × 0.5523 = 4.4183, which gives the values 14.4183 and
                // 5.5817.
                moveTo(10.0f, 18.0f)
                curveTo(14.418300f, 18.0f, 18.0f, 14.418300f, 18.0f, 10.0f)
                curveTo(18.0f, 5.581700f, 14.418300f, 2.0f, 10.0f, 2.0f)
                curveTo(5.581700f, 2.0f, 2.0f, 5.581700f, 2.0f, 10.0f)
                curveTo(2.0f, 14.418300f, 5.581700f, 18.0f, 10.0f, 18.0f)
                close()
                // Outline of the X: each arm is 2 units wide and has a rounded end of radius 1.
                // The top-left end is centred on (8,8), since (8.7071,7.2929) and (7.2929,8.7071)
                // each lie 1 unit from that point.
                moveTo(8.7071f, 7.2929f)
                curveTo(8.3166f, 6.9024f, 7.6834f, 6.9024f, 7.2929f, 7.2929f)
                curveTo(6.9024f, 7.6834f, 6.9024f, 8.3166f, 7.2929f, 8.7071f)
                // The inner corners sit √2 ≈ 1.4142 from the centre, as at (8.5858,10), because
                // arms of half-width 1 meet there at 45°.
                lineTo(8.5858f, 10.0f)
                lineTo(7.2929f, 11.2929f)
                curveTo(6.9024f, 11.6834f, 6.9024f, 12.3166f, 7.2929f, 12.7071f)
                curveTo(7.6834f, 13.0976f, 8.3166f, 13.0976f, 8.7071f, 12.7071f)
                lineTo(10.0f, 11.4142f)
                lineTo(11.2929f, 12.7071f)
                curveTo(11.6834f, 13.0976f, 12.3166f, 13.0976f, 12.7071f, 12.7071f)
                curveTo(13.0976f, 12.3166f, 13.0976f, 11.6834f, 12.7071f, 11.2929f)
                lineTo(11.4142f, 10.0f)
                lineTo(12.7071f, 8.7071f)
                curveTo(13.0976f, 8.3166f, 13.0976f, 7.6834f, 12.7071f, 7.2929f)
                curveTo(12.3166f, 6.9024f, 11.6834f, 6.9024f, 11.2929f, 7.2929f)
                lineTo(10.0f, 8.5858f)
                lineTo(8.7071f, 7.2929f)
                close()
            }
        }.build()
        _xCircle = newIcon
        return newIcon
    }

/**
 * Null until the first read of xCircle builds the icon.
 */
private var _xCircle: ImageVector? = null
