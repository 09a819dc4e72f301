/*
 * Draws a 24dp collapse symbol as a Compose ImageVector made of two filled L-shaped brackets,
 * exposed as an extension property on FilledIcons. The getter builds both paths on its first read
 * and keeps the result in the file-private cachedImage, which later reads return directly.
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
 * Private to this file, so each icon file keeps its own cache even though they all use the same
 * name.
 */
private var cachedImage: ImageVector? = null

val FilledIcons.Collapse: ImageVector
    get() {
        if (cachedImage != null) return cachedImage!!
        return ImageVector.Builder(name = "Collapse24", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f).apply {
            // Lower-left bracket: its corner sits near the centre at about (10, 14), and its arms
            // are 2.4 units wide and run down to y 22 and left to x 2. The curves round off the
            // end of each arm.
            path(fill = SolidColor(Color(0xFFEFF5F7)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.EvenOdd) {
                moveTo(9.9742f, 22f)
                curveTo(9.3115f, 21.9988f, 8.7752f, 21.4606f, 8.7763f, 20.7979f)
                lineTo(8.7861f, 15.2097f)
                lineTo(3.1979f, 15.1999f)
                curveTo(2.5352f, 15.1987f, 1.9988f, 14.6605f, 2f, 13.9978f)
                curveTo(2.0012f, 13.335f, 2.5394f, 12.7987f, 3.2021f, 12.7999f)
                lineTo(9.9903f, 12.8118f)
                curveTo(10.6531f, 12.813f, 11.1894f, 13.3511f, 11.1882f, 14.0139f)
                lineTo(11.1763f, 20.8021f)
                curveTo(11.1751f, 21.4648f, 10.6369f, 22.0012f, 9.9742f, 22f)
                close()
            }
            // The upper-right bracket mirrors the first, with its corner near (14, 10) and its
            // arms running up to y 2 and right to x 22.
            path(fill = SolidColor(Color(0xFFEFF5F7)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.EvenOdd) {
                moveTo(14.0118f, 2f)
                curveTo(14.6745f, 2f, 15.2118f, 2.5373f, 15.2118f, 3.2f)
                lineTo(15.2118f, 8.7882f)
                lineTo(20.8f, 8.7882f)
                curveTo(21.4627f, 8.7882f, 22f, 9.3255f, 22f, 9.9882f)
                curveTo(22f, 10.651f, 21.4627f, 11.1882f, 20.8f, 11.1882f)
                lineTo(14.0118f, 11.1882f)
                curveTo(13.349f, 11.1882f, 12.8118f, 10.651f, 12.8118f, 9.9882f)
                lineTo(12.8118f, 3.2f)
                curveTo(12.8118f, 2.5373f, 13.349f, 2f, 14.0118f, 2f)
                close()
            }
        }.build().also { cachedImage = it }
    }
