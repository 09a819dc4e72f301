/*
 * Defines a 24 by 24 dp filled menu icon on FilledIcons, built on the first read and kept in a
 * private file-level cache that later reads return. Its single EvenOdd path holds three closed,
 * non-overlapping pill-shaped bars. Each bar spans x 3 to 21 and is 2.1622 units tall, with tops
 * at y 4, 10.9189 and 17.8378.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val FilledIcons.Menu: ImageVector
    get() {
        if (_Menu != null) {
            return _Menu!!
        }
        _Menu = Builder(name = "Menu24", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFFEFF5F7)), fillAlpha = 1.0f, stroke = null, strokeAlpha
                    = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = EvenOdd) {
                moveTo(3.0f, 5.0811f)
                // End caps are curves about 1.02 wide and 1.08 tall per quarter, giving each bar a
                // rounded, near-semicircular end.
                curveTo(3.0f, 4.484f, 3.4579f, 4.0f, 4.0227f, 4.0f)
                horizontalLineTo(19.9773f)
                curveTo(20.5421f, 4.0f, 21.0f, 4.484f, 21.0f, 5.0811f)
                curveTo(21.0f, 5.6782f, 20.5421f, 6.1622f, 19.9773f, 6.1622f)
                horizontalLineTo(4.0227f)
                curveTo(3.4579f, 6.1622f, 3.0f, 5.6782f, 3.0f, 5.0811f)
                close()
                moveTo(3.0f, 18.9189f)
                curveTo(3.0f, 18.3219f, 3.4579f, 17.8378f, 4.0227f, 17.8378f)
                horizontalLineTo(19.9773f)
                curveTo(20.5421f, 17.8378f, 21.0f, 18.3219f, 21.0f, 18.9189f)
                curveTo(21.0f, 19.516f, 20.5421f, 20.0f, 19.9773f, 20.0f)
                horizontalLineTo(4.0227f)
                curveTo(3.4579f, 20.0f, 3.0f, 19.516f, 3.0f, 18.9189f)
                close()
                // The middle bar is traced in the opposite direction from the other two. Under
                // EvenOdd with no overlap, direction does not change which areas are filled.
                moveTo(4.0227f, 10.9189f)
                curveTo(3.4579f, 10.9189f, 3.0f, 11.4029f, 3.0f, 12.0f)
                curveTo(3.0f, 12.5971f, 3.4579f, 13.0811f, 4.0227f, 13.0811f)
                horizontalLineTo(19.9773f)
                curveTo(20.5421f, 13.0811f, 21.0f, 12.5971f, 21.0f, 12.0f)
                curveTo(21.0f, 11.4029f, 20.5421f, 10.9189f, 19.9773f, 10.9189f)
                horizontalLineTo(4.0227f)
                close()
            }
        }
        .build()
        return _Menu!!
    }

/**
 * Null until the first read of Menu builds and stores the icon.
 */
private var _Menu: ImageVector? = null
