/*
 * Draws a 20 by 20 dp icon of two vertical arrows, one up on the left and one down on the right,
 * as a property on FilledIcons. The first read builds the vector and stores it in the file-level
 * cache, and later reads return that instance. Both arrows are filled, unstroked paths of one
 * color.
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

/**
 * Null until the first read of switchVertical, and never cleared in this file.
 */
private var cache: ImageVector? = null

public val FilledIcons.switchVertical: ImageVector
    get() {
        // The local copy lets the null check smart-cast, which a mutable top-level property does
        // not allow.
        val local = cache
        if (local != null) return local
        // Viewport and default size are both 20, so one path unit is one dp.
        val imageVector = ImageVector.Builder(name = "SwitchVertical20", 
            defaultWidth = 20.0.dp, 
            defaultHeight = 20.0.dp, 
            viewportWidth = 20.0f, 
            viewportHeight = 20.0f).apply {
            // Upward arrow: a shaft from x=5 to x=7 with its tip reaching (6,3).
            path(fill = SolidColor(Color(4293916151L)), 
                fillAlpha = 1.0f, 
                stroke = null, 
                strokeAlpha = 1.0f, 
                strokeLineWidth = 0.0f, 
                strokeLineCap = StrokeCap.Butt, 
                strokeLineJoin = StrokeJoin.Miter, 
                strokeLineMiter = 4.0f, 
                pathFillType = PathFillType.NonZero) {
                moveTo(x = 5.0f, y = 12.0f)
                // The 0.5523 offsets approximate a quarter circle of radius 1, so the shaft ends
                // in a half-circle centred at (6,12).
                curveTo(x1 = 5.0f, y1 = 12.5523f, x2 = 5.4477f, y2 = 13.0f, x3 = 6.0f, y3 = 13.0f)
                curveTo(x1 = 6.5523f, y1 = 13.0f, x2 = 7.0f, y2 = 12.5523f, x3 = 7.0f, y3 = 12.0f)
                lineTo(x = 7.0f, y = 6.4142f)
                lineTo(x = 8.2929f, y = 7.7071f)
                curveTo(x1 = 8.6834f, y1 = 8.0976f, x2 = 9.3166f, y2 = 8.0976f, x3 = 9.7071f, y3 = 7.7071f)
                curveTo(x1 = 10.0976f, y1 = 7.3166f, x2 = 10.0976f, y2 = 6.6834f, x3 = 9.7071f, y3 = 6.2929f)
                // This arm edge moves 3 units left and 3 up, a 45 degree slope toward the tip.
                lineTo(x = 6.7071f, y = 3.2929f)
                curveTo(x1 = 6.5196f, y1 = 3.1054f, x2 = 6.2652f, y2 = 3.0f, x3 = 6.0f, y3 = 3.0f)
                curveTo(x1 = 5.7348f, y1 = 3.0f, x2 = 5.4804f, y2 = 3.1054f, x3 = 5.2929f, y3 = 3.2929f)
                lineTo(x = 2.2929f, y = 6.2929f)
                curveTo(x1 = 1.9024f, y1 = 6.6834f, x2 = 1.9024f, y2 = 7.3166f, x3 = 2.2929f, y3 = 7.7071f)
                curveTo(x1 = 2.6834f, y1 = 8.0976f, x2 = 3.3166f, y2 = 8.0976f, x3 = 3.7071f, y3 = 7.7071f)
                lineTo(x = 5.0f, y = 6.4142f)
                lineTo(x = 5.0f, y = 12.0f)
                close()
            }
            // Downward arrow: the first path turned about (10,10), each (x,y) becoming (20-x,
            // 20-y), so (5,12) becomes (15,8).
            path(fill = SolidColor(Color(4293916151L)), 
                fillAlpha = 1.0f, 
                stroke = null, 
                strokeAlpha = 1.0f, 
                strokeLineWidth = 0.0f, 
                strokeLineCap = StrokeCap.Butt, 
                strokeLineJoin = StrokeJoin.Miter, 
                strokeLineMiter = 4.0f, 
                pathFillType = PathFillType.NonZero) {
                moveTo(x = 15.0f, y = 8.0f)
                curveTo(x1 = 15.0f, y1 = 7.4477f, x2 = 14.5523f, y2 = 7.0f, x3 = 14.0f, y3 = 7.0f)
                curveTo(x1 = 13.4477f, y1 = 7.0f, x2 = 13.0f, y2 = 7.4477f, x3 = 13.0f, y3 = 8.0f)
                lineTo(x = 13.0f, y = 13.5858f)
                lineTo(x = 11.7071f, y = 12.2929f)
                curveTo(x1 = 11.3166f, y1 = 11.9024f, x2 = 10.6834f, y2 = 11.9024f, x3 = 10.2929f, y3 = 12.2929f)
                curveTo(x1 = 9.9024f, y1 = 12.6834f, x2 = 9.9024f, y2 = 13.3166f, x3 = 10.2929f, y3 = 13.7071f)
                lineTo(x = 13.2929f, y = 16.7071f)
                curveTo(x1 = 13.4804f, y1 = 16.8946f, x2 = 13.7348f, y2 = 17.0f, x3 = 14.0f, y3 = 17.0f)
                curveTo(x1 = 14.2652f, y1 = 17.0f, x2 = 14.5196f, y2 = 16.8946f, x3 = 14.7071f, y3 = 16.7071f)
                lineTo(x = 17.7071f, y = 13.7071f)
                curveTo(x1 = 18.0976f, y1 = 13.3166f, x2 = 18.0976f, y2 = 12.6834f, x3 = 17.7071f, y3 = 12.2929f)
                curveTo(x1 = 17.3166f, y1 = 11.9024f, x2 = 16.6834f, y2 = 11.9024f, x3 = 16.2929f, y3 = 12.2929f)
                lineTo(x = 15.0f, y = 13.5858f)
                lineTo(x = 15.0f, y = 8.0f)
                close()
            }
        }.build()
        // Storing the icon here lets the next read return early at the check above.
        cache = imageVector
        return cache!!
    }
