/*
 * Lazily builds a 24 dp stroked tablet outline as an extension property on FilledIcons and caches
 * it in a file-private var, so only the first read runs the builder. The path is a rounded
 * rectangle plus a short bar near the bottom edge.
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

public val FilledIcons.DeviceTablet24: ImageVector
    get() {
        if (_deviceTablet24 != null) {
            return _deviceTablet24!!
        }
        _deviceTablet24 = ImageVector.Builder(name = "DeviceTablet24", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Transparent fill, so only the 2-unit stroke is drawn.
            path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFFEFF5F7)),
                    strokeLineWidth = 2.0f, strokeLineCap = StrokeCap.Companion.Round, strokeLineJoin = StrokeJoin.Companion.Round,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.Companion.NonZero) {
                // Bar from x 10.5 to 13.5 at y 19.5.
                moveTo(10.5f, 19.5f)
                horizontalLineTo(13.5f)
                // Outline spans x 4.5 to 19.5 and y 2.25 to 21.75, with corners of radius 2.25
                // (17.25 + 2.25 = 19.5).
                moveTo(6.75f, 21.75f)
                horizontalLineTo(17.25f)
                curveTo(18.4926f, 21.75f, 19.5f, 20.7426f, 19.5f, 19.5f)
                verticalLineTo(4.5f)
                curveTo(19.5f, 3.2574f, 18.4926f, 2.25f, 17.25f, 2.25f)
                horizontalLineTo(6.75f)
                curveTo(5.5074f, 2.25f, 4.5f, 3.2574f, 4.5f, 4.5f)
                verticalLineTo(19.5f)
                curveTo(4.5f, 20.7426f, 5.5074f, 21.75f, 6.75f, 21.75f)
                close()
            }
        }
        .build()
        return _deviceTablet24!!
    }

private var _deviceTablet24: ImageVector? = null
