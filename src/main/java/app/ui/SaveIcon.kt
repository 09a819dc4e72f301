/*
 * Builds a 24 by 24 dp outline icon on first access, caches it in a private file-level variable,
 * and returns the cached ImageVector on later reads. The stroked path draws an open-topped box and
 * a downward arrow whose stem enters through the opening.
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

public val FilledIcons.Save: ImageVector
    get() {
        val current = _save
        if (current != null) return current

        return ImageVector.Builder(
            name          = "Save24",
            defaultWidth  = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth  = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill             = SolidColor(Color(0x00000000)),
                fillAlpha        = 1.00f,
                stroke           = SolidColor(Color(0XFFEFF5F7)),
                strokeAlpha      = 1.00f,
                strokeLineWidth  = 2.00f,
                strokeLineCap    = StrokeCap.Round,
                strokeLineJoin   = StrokeJoin.Round,
                strokeLineMiter  = 4.00f,
                pathFillType     = PathFillType.NonZero,
            ) {
            // The box top is split into x 3 to 8 and x 16 to 21, leaving the gap the arrow passes
            // through. Its corners have radius 2, with control offset 1.1046 = 2 × 0.5523.
            moveTo(8f, 7f)
            horizontalLineTo(5f)
            curveTo(3.8954f, 7f, 3f, 7.8954f, 3f, 9f)
            verticalLineTo(18f)
            curveTo(3f, 19.1046f, 3.8954f, 20f, 5f, 20f)
            horizontalLineTo(19f)
            curveTo(20.1046f, 20f, 21f, 19.1046f, 21f, 18f)
            verticalLineTo(9f)
            curveTo(21f, 7.8954f, 20.1046f, 7f, 19f, 7f)
            horizontalLineTo(16f)
            moveTo(15f, 11f)
            lineTo(12f, 14f)
            moveTo(12f, 14f)
                lineTo(9f, 11f)
                moveTo(12f, 14f)
                // The stem rises to y 4, three units above the box top at y 7.
                lineTo(12f, 4f)
            }
        }.build().also { _save = it }
    }

private var _save: ImageVector? = null
