/*
 * Builds a 24 by 24 dp downward U-turn arrow on first read of FilledIcons.ArrowUturnDown and
 * caches it in a private file-level variable for later reads; only its 2-unit round-capped stroke
 * shows, since the fill has zero alpha.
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

val FilledIcons.ArrowUturnDown: ImageVector
    get() {
        if (_arrowUturnDown != null) {
            return _arrowUturnDown!!
        }
        _arrowUturnDown = ImageVector.Builder(
            name = "ArrowUturnDown24",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0)),
                fillAlpha = 1.0f,
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeAlpha = 1.0f,
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Arrowhead arms from (15, 15) and (3, 15) meet at the tip (9, 21), each drawn as
                // its own open stroke.
                moveTo(15f, 15f)
                lineTo(9f, 21f)
                moveTo(9f, 21f)
                lineTo(3f, 15f)
                moveTo(9f, 21f)
                verticalLineTo(9f)
                // Half circle of radius 6 about (15, 9) from (9, 9) over the top to (21, 9), the
                // control offset 3.3137 being about 6 times 0.5523; with no close() the hook stays
                // open, ending at (21, 12).
                curveTo(9f, 5.6863f, 11.6863f, 3f, 15f, 3f)
                curveTo(18.3137f, 3f, 21f, 5.6863f, 21f, 9f)
                verticalLineTo(12f)
            }
        }.build()

        return _arrowUturnDown!!
    }

private var _arrowUturnDown: ImageVector? = null
