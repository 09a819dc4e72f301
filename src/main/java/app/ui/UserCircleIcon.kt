/*
 * Builds a 20dp user-in-a-circle icon as a Compose vector on first read and caches it. One
 * even-odd filled path holds three closed shapes: an outer circle of radius 8, a head circle of
 * radius 2, and a shoulder shape. The getter stores the result in a private file-level variable.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val FilledIcons.UserCircle: ImageVector
    get() {
        if (_userCircle != null) {
            return _userCircle!!
        }
        _userCircle = ImageVector.Builder(
            name = "UserCircle20", defaultWidth = 20.0.dp, defaultHeight =
                20.0.dp, viewportWidth = 20.0f, viewportHeight = 20.0f
        ).apply {
            // With even-odd filling, areas inside two nested shapes count as outside, so the head
            // and shoulders show as transparent holes in the disc.
            path(
            fill = SolidColor(Color(0xFFEFF5F7)),
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(18.0f, 10.0f)
            // Four cubic curves, one per quadrant, approximate the circle. 14.4183 is 10 +
            // 8×0.5523, the usual control offset for a quarter arc.
            curveTo(18.0f, 14.4183f, 14.4183f, 18.0f, 10.0f, 18.0f)
            curveTo(5.5817f, 18.0f, 2.0f, 14.4183f, 2.0f, 10.0f)
            curveTo(2.0f, 5.5817f, 5.5817f, 2.0f, 10.0f, 2.0f)
            curveTo(14.4183f, 2.0f, 18.0f, 5.5817f, 18.0f, 10.0f)
            close()
            moveTo(12.0f, 7.0f)
            curveTo(12.0f, 8.1046f, 11.1046f, 9.0f, 10.0f, 9.0f)
            curveTo(8.8954f, 9.0f, 8.0f, 8.1046f, 8.0f, 7.0f)
            curveTo(8.0f, 5.8954f, 8.8954f, 5.0f, 10.0f, 5.0f)
            curveTo(11.1046f, 5.0f, 12.0f, 5.8954f, 12.0f, 7.0f)
            close()
            // Shoulder outline: the lower edge bulges down to (10,16), and the top meets at
            // (10,11).
            moveTo(9.9999f, 11.0f)
            curveTo(7.9824f, 11.0f, 6.2439f, 12.195f, 5.4537f, 13.9157f)
            curveTo(6.554f, 15.192f, 8.1826f, 16.0f, 10.0f, 16.0f)
            curveTo(11.8173f, 16.0f, 13.4459f, 15.1921f, 14.5462f, 13.9158f)
            curveTo(13.756f, 12.195f, 12.0175f, 11.0f, 9.9999f, 11.0f)
            close()
        }
    }.build()
        return _userCircle!!
}

/**
 * Null until UserCircle is first read.
 */
private var _userCircle: ImageVector? = null
