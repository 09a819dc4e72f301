/*
 * Draws a 24dp icon of a rounded rectangle split into three columns as a Compose ImageVector. It
 * is exposed as an extension property on FilledIcons and built once, on first read, into the
 * file-private cachedImage.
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

private var cachedImage: ImageVector? = null

val FilledIcons.ViewColumns: ImageVector
    get() {
        if (cachedImage != null) return cachedImage!!
        return ImageVector.Builder(name = "ViewColumns24", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f).apply {
            // Outline only: the fill is fully transparent, and every shape comes from the 2-unit
            // round-capped stroke.
            path(fill = SolidColor(Color(0x00000000)), fillAlpha = 1f, stroke = SolidColor(Color(0xFFEFF5F7)), strokeAlpha = 1f, strokeLineWidth = 2f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                // Two vertical dividers at x 9 and x 15 split the 18-unit-wide frame into three
                // columns, each 6 units wide.
                moveTo(9f, 4.5f)
                verticalLineTo(19.5f)
                moveTo(15f, 4.5f)
                verticalLineTo(19.5f)
                // The frame runs from (3, 4.5) to (21, 19.5), and its corners are rounded over
                // 1.125 units.
                moveTo(4.125f, 19.5f)
                horizontalLineTo(19.875f)
                curveTo(20.4963f, 19.5f, 21f, 18.9963f, 21f, 18.375f)
                verticalLineTo(5.625f)
                curveTo(21f, 5.0037f, 20.4963f, 4.5f, 19.875f, 4.5f)
                horizontalLineTo(4.125f)
                curveTo(3.5037f, 4.5f, 3f, 5.0037f, 3f, 5.625f)
                verticalLineTo(18.375f)
                curveTo(3f, 18.9963f, 3.5037f, 19.5f, 4.125f, 19.5f)
                close()
            }
        }.build().also { cachedImage = it }
    }
