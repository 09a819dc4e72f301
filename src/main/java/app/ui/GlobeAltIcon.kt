/*
 * Builds a globe outline icon on first access and caches it in a file-private field. The icon is a
 * circle of radius 9 with an equator and two meridians.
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

val FilledIcons.globeAlt: ImageVector
    get() {
        // Returns the cached vector once it exists, so later reads skip rebuilding.
        if (_globeAlt != null) {
            return _globeAlt!!
        }
        _globeAlt = ImageVector.Builder(name = "GlobeAlt24", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0x00000000)), fillAlpha = 1.0f, stroke = SolidColor(Color(0xFFEFF5F7)), strokeAlpha =
                    1.0f, strokeLineWidth = 2.0f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero) {
                // Outer circle centered at (12, 12), drawn as quarter arcs; the control offset
                // 4.9706 is about 0.5523 times the radius 9.
                moveTo(21f, 12f)
                curveTo(21f, 16.9706f, 16.9706f, 21f, 12f, 21f)
                moveTo(21f, 12f)
                curveTo(21f, 7.0294f, 16.9706f, 3f, 12f, 3f)
                // Equator across the full 18-unit width, from x 21 to x 3.
                moveTo(21f, 12f)
                horizontalLineTo(3f)
                moveTo(12f, 21f)
                curveTo(7.0294f, 21f, 3f, 16.9706f, 3f, 12f)
                // Two meridian ellipses of half-width 3 (x 9 to 15), each drawn as two curves from
                // bottom to top; 1.6569 is about 0.5523 times 3.
                moveTo(12f, 21f)
                curveTo(13.6569f, 21f, 15f, 16.9706f, 15f, 12f)
                curveTo(15f, 7.0294f, 13.6569f, 3f, 12f, 3f)
                moveTo(12f, 21f)
                curveTo(10.3431f, 21f, 9f, 16.9706f, 9f, 12f)
                curveTo(9f, 7.0294f, 10.3431f, 3f, 12f, 3f)
                moveTo(3f, 12f)
                curveTo(3f, 7.0294f, 7.0294f, 3f, 12f, 3f)
            }
        }
        .build()
        return _globeAlt!!
     }

private var _globeAlt: ImageVector? = null
