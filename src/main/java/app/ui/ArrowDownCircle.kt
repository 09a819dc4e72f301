/*
 * Builds a 24 by 24 dp circled down-arrow icon on first read of FilledIcons.ArrowDownCircle and
 * caches it in a private file-level variable, so later reads return the same ImageVector. The icon
 * is one stroked path with a zero-alpha fill.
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

val FilledIcons.ArrowDownCircle: ImageVector
    get() {
        if (_arrowDownCircle != null) {
            return _arrowDownCircle!!
        }
        _arrowDownCircle = ImageVector.Builder(
            name = "ArrowDownCircle24",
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
                // Arrowhead arms from (9, 12.75) and (15, 12.75) meet the shaft at the tip (12,
                // 15.75); each moveTo starts a separate open stroke.
                moveTo(9f, 12.75f)
                lineTo(12f, 15.75f)
                moveTo(12f, 15.75f)
                lineTo(15f, 12.75f)
                moveTo(12f, 15.75f)
                lineTo(12f, 8.25f)
                moveTo(21f, 12f)
                // Circle of radius 9 about (12, 12) drawn as four cubic quarter arcs; the control
                // offset 4.9706 is about 9 times 0.5523, the usual quarter-circle factor.
                curveTo(21f, 16.9706f, 16.9706f, 21f, 12f, 21f)
                curveTo(7.0294f, 21f, 3f, 16.9706f, 3f, 12f)
                curveTo(3f, 7.0294f, 7.0294f, 3f, 12f, 3f)
                curveTo(16.9706f, 3f, 21f, 7.0294f, 21f, 12f)
                close()
            }
        }.build()

        return _arrowDownCircle!!
    }

private var _arrowDownCircle: ImageVector? = null
