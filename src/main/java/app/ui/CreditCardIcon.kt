/*
 * Defines an 18 by 14 dp outline icon of a card with a stripe and two text lines. It is built on
 * the first read of the property and then returned from a file-level cache. Only the stroke is
 * drawn, because the fill is null and the stroke is opaque black.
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

private var creditCard20Cache: ImageVector? = null

val FilledIcons.creditCard20: ImageVector
    get() {
        if (creditCard20Cache != null) {
            return creditCard20Cache!!
        }
        creditCard20Cache = ImageVector.Builder(
            name = "CreditCard20",
            defaultWidth = 18.dp,
            defaultHeight = 14.dp,
            viewportWidth = 18f,
            viewportHeight = 14f,
        ).apply {
            path(
                fill = null,
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFF000000)),
                strokeAlpha = 1f,
                strokeLineWidth = 1.5f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The stripe spans the full card width at y 4.5, and the two shorter lines below
                // it are separate subpaths started by moveTo.
                moveTo(0.875f, 4.5f)
                horizontalLineTo(17.125f)
                moveTo(4.41667f, 7.83333f)
                horizontalLineTo(6.08333f)
                horizontalLineTo(8.58333f)
                moveTo(4.41667f, 10.3333f)
                horizontalLineTo(6.5f)
                // The rounded border is inset 0.75 units, half the 1.5 stroke width, so the
                // stroke's outer edge reaches the viewport edge: 13.25 + 0.75 = 14 at the bottom.
                // The corners have radius 1.875, for example 17.125 - 15.25.
                moveTo(2.75f, 13.25f)
                horizontalLineTo(15.25f)
                curveTo(16.2855f, 13.25f, 17.125f, 12.4105f, 17.125f, 11.375f)
                verticalLineTo(2.625f)
                curveTo(17.125f, 1.5895f, 16.2855f, 0.75f, 15.25f, 0.75f)
                horizontalLineTo(2.75f)
                curveTo(1.7145f, 0.75f, 0.875f, 1.5895f, 0.875f, 2.625f)
                verticalLineTo(7.0f)
                verticalLineTo(11.375f)
                curveTo(0.875f, 12.4105f, 1.7145f, 13.25f, 2.75f, 13.25f)
                close()
            }
        }.build()
        return creditCard20Cache!!
    }
