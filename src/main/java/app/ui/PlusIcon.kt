/*
 * Builds a 24 by 24 dp outline plus sign on first access, caches it in a private file-level
 * variable, and returns the cached ImageVector on later reads.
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

public val FilledIcons.Plus: ImageVector
    get() {
        val current = _plus
        if (current != null) return current

        return ImageVector.Builder(
            name          = "Plus24",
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
            // Each bar spans 16 units through the centre (12, 12). The round caps of the 2-unit
            // stroke extend each end by 1, so the drawn bars reach from 3 to 21.
            moveTo(12f, 4f)
            verticalLineTo(20f)
            moveTo(20f, 12f)
                lineTo(4f, 12f)
            }
        }.build().also { _plus = it }
    }

/**
 * Stays null until the getter first runs; after that it holds the built icon.
 */
private var _plus: ImageVector? = null
