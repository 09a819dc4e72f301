/*
 * Builds a viewfinder outline icon on first access and caches it in a file-private field. The icon
 * is four rounded corner brackets around a small circle.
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
 * FilledIcons is only a naming scope here; the receiver is never read.
 */
@Suppress("UnusedReceiverParameter")
val FilledIcons.viewfinderCircle: ImageVector
    get() {
        // Reuses the cached vector when present instead of building a new one.
        if (_viewfinderCircle != null) {
            return _viewfinderCircle!!
        }
        _viewfinderCircle = ImageVector.Builder(name = "ViewfinderCircle24", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0x00000000)), fillAlpha = 1.0f, stroke = SolidColor(Color(0xFFEFF5F7)), strokeAlpha =
                    1.0f, strokeLineWidth = 2.0f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero) {
                // Corner brackets each have 1.5-unit legs and a rounded corner of radius 2.25 (6
                // minus 3.75); 1.2426 is about 0.5523 times 2.25.
                moveTo(7.5f, 3.75f)
                horizontalLineTo(6f)
                curveTo(4.7574f, 3.75f, 3.75f, 4.7574f, 3.75f, 6f)
                verticalLineTo(7.5f)
                moveTo(16.5f, 3.75f)
                horizontalLineTo(18f)
                curveTo(19.2426f, 3.75f, 20.25f, 4.7574f, 20.25f, 6f)
                verticalLineTo(7.5f)
                moveTo(20.25f, 16.5f)
                verticalLineTo(18f)
                curveTo(20.25f, 19.2426f, 19.2426f, 20.25f, 18f, 20.25f)
                horizontalLineTo(16.5f)
                moveTo(7.5f, 20.25f)
                horizontalLineTo(6f)
                curveTo(4.7574f, 20.25f, 3.75f, 19.2426f, 3.75f, 18f)
                verticalLineTo(16.5f)
                // Center circle of radius 3 at (12, 12), made of four quarter curves that start
                // and end at (15, 12); 1.6569 is about 0.5523 times 3.
                moveTo(15f, 12f)
                curveTo(15f, 13.6569f, 13.6569f, 15f, 12f, 15f)
                curveTo(10.3431f, 15f, 9f, 13.6569f, 9f, 12f)
                curveTo(9f, 10.3431f, 10.3431f, 9f, 12f, 9f)
                curveTo(13.6569f, 9f, 15f, 10.3431f, 15f, 12f)
                // close() adds no visible segment because the last curve already ends at the start
                // point.
                close()
            }
        }
        .build()
        return _viewfinderCircle!!
     }

private var _viewfinderCircle: ImageVector? = null
