/*
 * Builds a 24 by 24 dp outline icon on first access, caches it in a private file-level variable,
 * and returns the cached ImageVector on later reads. The stroked path draws a U-shaped holder, a
 * stand with a base line and a closed capsule, each piece begun with its own moveTo.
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

public val FilledIcons.Microphone: ImageVector
    get() {
        val current = _microphone
        if (current != null) return current

        return ImageVector.Builder(
            name          = "Microphone24",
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
            moveTo(12f, 18.75f)
            // Both holder halves start at the bottom point (12, 18.75) and arc out with radius 6
            // around (12, 12.75), each ending at y 11.25.
            curveTo(15.3137f, 18.75f, 18f, 16.0637f, 18f, 12.75f)
                verticalLineTo(11.25f)
                moveTo(12f, 18.75f)
                curveTo(8.6863f, 18.75f, 6f, 16.0637f, 6f, 12.75f)
                verticalLineTo(11.25f)
                moveTo(12f, 18.75f)
                verticalLineTo(22.5f)
                // The base line is 7.5 units wide, centred under the stand at x 12.
                moveTo(8.25f, 22.5f)
                horizontalLineTo(15.75f)
                // The capsule runs from x 9 to 15 and from y 1.5 to 15.75. Its ends are half
                // circles of radius 3, with control offset 1.6569 = 3 × 0.5523.
                moveTo(12f, 15.75f)
                curveTo(10.3431f, 15.75f, 9f, 14.4069f, 9f, 12.75f)
                verticalLineTo(4.5f)
                curveTo(9f, 2.8431f, 10.3431f, 1.5f, 12f, 1.5f)
                curveTo(13.6569f, 1.5f, 15f, 2.8431f, 15f, 4.5f)
                verticalLineTo(12.75f)
                curveTo(15f, 14.4069f, 13.6569f, 15.75f, 12f, 15.75f)
                close()
            }
        }.build().also { _microphone = it }
    }

private var _microphone: ImageVector? = null
