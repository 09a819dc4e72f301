/*
 * Builds a 20 by 20 dp filled vector image from one closed contour and caches it in a file-private
 * variable. Only the first read of the extension property runs the builder, and later reads reuse
 * that instance.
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

@Suppress("ObjectPropertyName")
private var _cloud20: ImageVector? = null

public val FilledIcons.getCloudIcon: ImageVector get() {
    if (_cloud20 != null) {
        return _cloud20!!
    }
    _cloud20 = ImageVector.Builder(
        name = "Cloud20",
        defaultWidth = 20.dp,
        defaultHeight = 20.dp,
        viewportWidth = 20f,
        viewportHeight = 20f,
    ).apply {
        // The fill is an opaque ARGB color with no stroke, and the NonZero rule fills the interior
        // of the single contour.
        path(
            fill = SolidColor(Color(0xFFEFF5F7)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Starts at the bottom left and sweeps up through rounded lobes that reach y 4 at the
            // top. It then comes down the right side and returns along the flat bottom edge at y
            // 16.
            moveTo(5.5f, 16f)
            curveTo(3.567f, 16f, 2f, 14.433f, 2f, 12.5f)
            curveTo(2f, 10.6916f, 3.3715f, 9.2036f, 5.131f, 9.0192f)
            curveTo(5.0455f, 8.6938f, 5f, 8.3522f, 5f, 8f)
            curveTo(5f, 5.7909f, 6.7909f, 4f, 9f, 4f)
            curveTo(10.8788f, 4f, 12.4551f, 5.2954f, 12.8845f, 7.0417f)
            curveTo(13.0857f, 7.0142f, 13.2912f, 7f, 13.5f, 7f)
            curveTo(15.9853f, 7f, 18f, 9.0147f, 18f, 11.5f)
            curveTo(18f, 13.9853f, 15.9853f, 16f, 13.5f, 16f)
            horizontalLineTo(5.5f)
            close()
        }
    }.build()
    return _cloud20!!
}
