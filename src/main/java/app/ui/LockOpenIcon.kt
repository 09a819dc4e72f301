/*
 * Adds a lockOpen icon to FilledIcons: a 20×20 padlock whose shackle is open on the right, drawn
 * as one filled contour. The first read builds the ImageVector and stores it in _lockOpen, and
 * every later read returns that same instance.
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

val FilledIcons.lockOpen: ImageVector
    get() {
        val existing = _lockOpen
        if (existing != null) {
            return existing
        }

        val newIcon = ImageVector.Builder(
            name = "LockOpen20",
            defaultWidth = 20.0.dp,
            defaultHeight = 20.0.dp,
            viewportWidth = 20.0f,
            viewportHeight = 20.0f,
            autoMirror = false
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
                // The outline starts at the top of the shackle and follows its outer arc, radius 5
                // about (10,7), down to y=9. It then traces the body, which runs from x 3 to 17
                // and y 9 to 18.
                moveTo(10.0f, 2.0f)
                curveTo(7.238600f, 2.0f, 5.0f, 4.238600f, 5.0f, 7.0f)
                verticalLineTo(9.0f)
                // Body corners have radius 2 with the circle factor 0.5523: 5 − 2×0.5523 = 3.8954.
                curveTo(3.895400f, 9.0f, 3.0f, 9.895400f, 3.0f, 11.0f)
                verticalLineTo(16.0f)
                curveTo(3.0f, 17.104600f, 3.895400f, 18.0f, 5.0f, 18.0f)
                horizontalLineTo(15.0f)
                curveTo(16.104600f, 18.0f, 17.0f, 17.104600f, 17.0f, 16.0f)
                verticalLineTo(11.0f)
                curveTo(17.0f, 9.895400f, 16.104600f, 9.0f, 15.0f, 9.0f)
                horizontalLineTo(7.0f)
                verticalLineTo(7.0f)
                curveTo(7.0f, 5.343200f, 8.3432f, 4.0f, 10.0f, 4.0f)
                // The inner arc has radius 3, and the right side of the shackle stops near y=6.25
                // instead of meeting the body, which leaves the lock open. The next two curves
                // round off that tip.
                curveTo(11.3965f, 4.0f, 12.5725f, 4.955100f, 12.9055f, 6.2493f)
                curveTo(13.0432f, 6.784100f, 13.5884f, 7.106100f, 14.1232f, 6.9684f)
                curveTo(14.658100f, 6.830800f, 14.9801f, 6.2856f, 14.8424f, 5.7507f)
                curveTo(14.287400f, 3.594400f, 12.3312f, 2.0f, 10.0f, 2.0f)
                close()
            }
        }.build()
        _lockOpen = newIcon
        return newIcon
    }

/**
 * Null until the first read of lockOpen fills it.
 */
private var _lockOpen: ImageVector? = null
