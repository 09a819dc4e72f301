/*
 * Draws a 20dp arrow pointing up and to the left as a Compose ImageVector, exposed as an extension
 * property on FilledIcons. The getter builds the vector on its first read and stores it in the
 * file-private cachedImage, so later reads return that same instance.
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

val FilledIcons.ArrowUpLeft: ImageVector
    get() {
        if (cachedImage != null) return cachedImage!!
        return ImageVector.Builder(name = "ArrowUpLeft20", defaultWidth = 20.dp, defaultHeight = 20.dp, viewportWidth = 20f, viewportHeight = 20f).apply {
            path(fill = SolidColor(Color(0x00000000)), fillAlpha = 1f, stroke = SolidColor(Color(0xFFEFF5F7)), strokeAlpha = 1f, strokeLineWidth = 2f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                // Three open subpaths share the corner at (6, 6): one arm runs right, one runs
                // down, and the shaft runs diagonally to (14.49, 14.49).
                moveTo(13.0758f, 6.005f)
                horizontalLineTo(6.0047f)
                moveTo(6.0047f, 6.005f)
                verticalLineTo(13.076f)
                moveTo(6.0047f, 6.005f)
                lineTo(14.49f, 14.4902f)
            }
        }.build().also { cachedImage = it }
    }
