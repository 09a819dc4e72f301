/*
 * Builds a 24 by 24 dp outline icon on first access, keeps it in a private file-level variable,
 * and returns that same ImageVector on later reads. Each moveTo starts a separate stroke. The
 * single stroked path draws two horizontal bars, a half-circle bowl with a diagonal tail, and a
 * surrounding circle.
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

public val FilledIcons.CurrencyRupee: ImageVector
    get() {
        val current = _currencyRupee
        if (current != null) return current

        return ImageVector.Builder(
            name          = "CurrencyRupee24",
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
            moveTo(15f, 8.25f)
            lineTo(9f, 8.25f)
            moveTo(15f, 11.25f)
                horizontalLineTo(9f)
                moveTo(12f, 17.25f)
                lineTo(9f, 14.25f)
                horizontalLineTo(10.5f)
                // The bowl is a half circle of radius 3 centred at (10.5, 11.25); control offset
                // 1.6569 is 3 × 0.5523, the usual cubic approximation of a quarter arc.
                curveTo(12.1569f, 14.25f, 13.5f, 12.9069f, 13.5f, 11.25f)
                curveTo(13.5f, 9.5932f, 12.1569f, 8.25f, 10.5f, 8.25f)
                moveTo(21f, 12f)
                // Four quarter arcs of radius 9 around (12, 12), each with control offset 4.9706 =
                // 9 × 0.5523, form the outer ring.
                curveTo(21f, 16.9706f, 16.9706f, 21f, 12f, 21f)
                curveTo(7.0294f, 21f, 3f, 16.9706f, 3f, 12f)
                curveTo(3f, 7.0294f, 7.0294f, 3f, 12f, 3f)
                curveTo(16.9706f, 3f, 21f, 7.0294f, 21f, 12f)
                close()
            }
        }.build().also { _currencyRupee = it }
    }

private var _currencyRupee: ImageVector? = null
