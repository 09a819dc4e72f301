/*
 * Builds a solid 20 by 20 downward arrow as a Compose ImageVector. It is reachable only with a
 * FilledIcons receiver, and it is cached in the object after the first build.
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
 *
 *
 * ArrowDown20
 *
 *
 *
 * 20x20
 */
object ArrowDown20Icon {
    private var cachedIcon: ImageVector? = null

    /**
     * Available only inside an FilledIcons receiver.
     */
    fun FilledIcons.getIcon(): ImageVector {
        // Later calls return the vector from the first build.
        cachedIcon?.let { return it }

        val fillBrush = SolidColor(Color(0xFFEFF5F7))

        return ImageVector.Builder("ArrowDown20", 20.dp, 20.dp, 20f, 20f).apply {
            // Fill only: the stroke brush is null and the stroke width is 0, and the shape is
            // filled by the even-odd rule.
            path("", fillBrush, 1f, null, 1f, 0f, StrokeCap.Butt, StrokeJoin.Miter, 4f, PathFillType.EvenOdd) {
                // Traces one outline: from the arrowhead's right end down to the tip near (10,
                // 18), up the left side, in along the head to the shaft at x 9, over its rounded
                // top at y 2, then down x 11 and back out right.
                moveTo(16.7071f, 10.2929f)
                curveTo(17.0976f, 10.6834f, 17.0976f, 11.3166f, 16.7071f, 11.7071f)
                lineTo(10.7071f, 17.7071f)
                curveTo(10.3166f, 18.0976f, 9.6834f, 18.0976f, 9.2929f, 17.7071f)
                lineTo(3.2929f, 11.7071f)
                curveTo(2.9024f, 11.3166f, 2.9024f, 10.6834f, 3.2929f, 10.2929f)
                curveTo(3.6834f, 9.9024f, 4.3166f, 9.9024f, 4.7071f, 10.2929f)
                lineTo(9.0f, 14.5858f)
                lineTo(9.0f, 3.0f)
                curveTo(9.0f, 2.4477f, 9.4477f, 2.0f, 10.0f, 2.0f)
                curveTo(10.5523f, 2.0f, 11.0f, 2.4477f, 11.0f, 3.0f)
                lineTo(11.0f, 14.5858f)
                lineTo(15.2929f, 10.2929f)
                curveTo(15.6834f, 9.9024f, 16.3166f, 9.9024f, 16.7071f, 10.2929f)
                close()
            }
        }.build().also { cachedIcon = it }
    }
}
