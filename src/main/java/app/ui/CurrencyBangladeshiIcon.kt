/*
 * Lazily builds the outlined Bangladeshi currency icon as one stroked path and caches it in
 * currencyBangladeshi, so only the first call builds it. The fill colour has zero alpha, so only
 * the 2-unit, round-capped stroke is visible.
 */
@file:JvmName("CurrencyBangladeshiIcon")

package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var currencyBangladeshi: ImageVector? = null

fun FilledIcons.getCurrencyBangladeshi(): ImageVector {
    val current = currencyBangladeshi
    if (current != null) {
        return current
    }
    val newIcon = ImageVector.Builder(
        name = "CurrencyBangladeshi24",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        path(
            fill = SolidColor(Color(0x00000000)),
            stroke = SolidColor(Color(0xFFEFF5F7)),
            strokeLineWidth = 2f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            pathFillType = PathFillType.NonZero
        ) {
            // Top hook
            moveTo(8.25f, 7.5f)
            lineTo(8.6646f, 7.2927f)
            curveTo(9.1633f, 7.0433f, 9.75f, 7.406f, 9.75f, 7.9635f)
            verticalLineTo(10.5f)

            // Crossbar, right part
            moveTo(9.75f, 10.5f)
            horizontalLineTo(15.75f)

            // Crossbar, left part, then the stem and bowl
            moveTo(9.75f, 10.5f)
            horizontalLineTo(8.25f)
            moveTo(9.75f, 10.5f)
            verticalLineTo(15.9383f)
            curveTo(9.75f, 16.2921f, 9.9114f, 16.6351f, 10.2229f, 16.803f)
            curveTo(10.7518f, 17.0882f, 11.357f, 17.25f, 12.0f, 17.25f)
            curveTo(13.8142f, 17.25f, 15.3275f, 15.9617f, 15.675f, 14.25f)
            curveTo(15.7579f, 13.8414f, 15.412f, 13.5f, 14.995f, 13.5f)
            horizontalLineTo(14.25f)

            // Outer circle
            moveTo(21.0f, 12.0f)
            // A circle of radius 9 around (12, 12), made of four quarter curves. The control
            // offset 4.9706 is 9 × 0.5523, the usual cubic approximation of a quarter circle.
            curveTo(21.0f, 16.9706f, 16.9706f, 21.0f, 12.0f, 21.0f)
            curveTo(7.0294f, 21.0f, 3.0f, 16.9706f, 3.0f, 12.0f)
            curveTo(3.0f, 7.0294f, 7.0294f, 3.0f, 12.0f, 3.0f)
            curveTo(16.9706f, 3.0f, 21.0f, 7.0294f, 21.0f, 12.0f)
            close()
        }
    }.build()

    // Stored before returning, so the next call takes the early return above.
    currencyBangladeshi = newIcon
    return newIcon
}
