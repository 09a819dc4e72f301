/*
 * Builds a 24 by 24 outlined icon of a left-pointing arrow inside a circle, drawn as one stroked
 * path. The getter builds the ImageVector on first access, stores it in the file-private
 * _arrowLeftCircle24 and returns that stored instance on every later access.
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

internal val FilledIcons.ArrowLeftCircle24: ImageVector
    get() {
        // Cache check: once built, the same ImageVector is returned without rebuilding the path.
        if (_arrowLeftCircle24 != null) {
            return _arrowLeftCircle24!!
        }
        _arrowLeftCircle24 = ImageVector.Builder(
            name = "ArrowLeftCircle24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // The fill colour has zero alpha, so only the stroke shows: 2 units wide in a 24-unit
            // viewport, with round caps and joins.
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
                // The arrowhead is two strokes, from (11.25, 9) and (11.25, 15), that meet at the
                // tip (8.25, 12).
                moveTo(11.2500f, 9.0000f)
                lineTo(8.2500f, 12.0000f)
                moveTo(8.2500f, 12.0000f)
                lineTo(11.2500f, 15.0000f)
                moveTo(8.2500f, 12.0000f)
                horizontalLineTo(15.7500f)
                // The circle is four cubic quarter-arcs of radius 9 around (12, 12); each control
                // point sits 9 × 0.5523 ≈ 4.9706 from its end, e.g. 12 + 4.9706 = 16.9706.
                moveTo(21.0000f, 12.0000f)
                curveTo(21.0000f, 16.9706f, 16.9706f, 21.0000f, 12.0000f, 21.0000f)
                curveTo(7.0294f, 21.0000f, 3.0000f, 16.9706f, 3.0000f, 12.0000f)
                curveTo(3.0000f, 7.0294f, 7.0294f, 3.0000f, 12.0000f, 3.0000f)
                curveTo(16.9706f, 3.0000f, 21.0000f, 7.0294f, 21.0000f, 12.0000f)
                close()
            }
        }.build()
        return _arrowLeftCircle24!!
    }

/**
 * Suppresses the naming warning that the leading underscore on this backing field would raise.
 */
@Suppress("ObjectPropertyName")
private var _arrowLeftCircle24: ImageVector? = null
