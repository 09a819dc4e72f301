/*
 * Builds a 24 by 24 outlined @ icon from a single stroked path with a transparent fill. The getter
 * builds it on first access, caches it in the file-private _atSymbol24 and returns the cached
 * instance from then on.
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

internal val FilledIcons.AtSymbol24: ImageVector
    get() {
        // The ImageVector is built once and reused, so later reads skip the path construction.
        if (_atSymbol24 != null) {
            return _atSymbol24!!
        }
        _atSymbol24 = ImageVector.Builder(
            name = "AtSymbol24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0x00000000)),
                fillAlpha = 1.0f,
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeAlpha = 1.0f,
                strokeLineWidth = 2.0f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Inner ring: a closed circle of radius 4.5 around (12, 12), with control points
                // 4.5 × 0.5523 ≈ 2.4853 from each end.
                moveTo(16.5000f, 12.0000f)
                curveTo(16.5000f, 14.4853f, 14.4853f, 16.5000f, 12.0000f, 16.5000f)
                curveTo(9.5147f, 16.5000f, 7.5000f, 14.4853f, 7.5000f, 12.0000f)
                curveTo(7.5000f, 9.5147f, 9.5147f, 7.5000f, 12.0000f, 7.5000f)
                curveTo(14.4853f, 7.5000f, 16.5000f, 9.5147f, 16.5000f, 12.0000f)
                close()
                // The tail begins at the inner ring's right edge, dips to (18.75, 15) and rises to
                // (21, 12) on the outer radius of 9.
                moveTo(16.5000f, 12.0000f)
                curveTo(16.5000f, 13.6569f, 17.5074f, 15.0000f, 18.7500f, 15.0000f)
                curveTo(19.9926f, 15.0000f, 21.0000f, 13.6569f, 21.0000f, 12.0000f)
                // From there it sweeps anticlockwise round most of a radius-9 circle and ends at
                // (18.364, 18.364), since 12 + 9 × 0.7071 = 18.364; there is no close, so the
                // outer loop stays open.
                curveTo(21.0000f, 9.6967f, 20.1213f, 7.3934f, 18.3640f, 5.6360f)
                curveTo(14.8492f, 2.1213f, 9.1508f, 2.1213f, 5.6360f, 5.6360f)
                curveTo(2.1213f, 9.1508f, 2.1213f, 14.8492f, 5.6360f, 18.3640f)
                curveTo(9.1508f, 21.8787f, 14.8492f, 21.8787f, 18.3640f, 18.3640f)
                // A separate subpath draws the stem from (16.5, 12) up to y = 8.25, along the
                // inner ring's right side.
                moveTo(16.5000f, 12.0000f)
                verticalLineTo(8.2500f)
            }
        }.build()
        return _atSymbol24!!
    }

@Suppress("ObjectPropertyName")
private var _atSymbol24: ImageVector? = null
