/*
 * Builds, on the first call only, a 20 by 20 vector image of an X made of two diagonal bars with
 * rounded ends, filled in one solid light colour. It then keeps the image in the file-level cache,
 * so every later call returns that same instance. The whole shape is one closed outline traced
 * around the four arms.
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

/**
 * Built on the first call and shared by every later caller, whatever the FilledIcons receiver is.
 * The icon uses no receiver state.
 */
private var cachedIcon: ImageVector? = null

fun FilledIcons.closeIcon(): ImageVector {
    // A cache hit returns before any builder work is done.
    cachedIcon?.let { return it }

    // The viewport matches the default size, so one path unit equals one dp.
    val icon = ImageVector.Builder(
        name = "X20",
        defaultWidth = 20.dp,
        defaultHeight = 20.dp,
        viewportWidth = 20f,
        viewportHeight = 20f,
    ).apply {
        // The outline never crosses itself, so even-odd and nonzero filling cover the same area.
        // The stroke is null, so the stroke settings have no visible effect.
        path(
            fill = SolidColor(Color(0xFFEFF5F7)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // The start point lies on a circle of radius 1 around (5, 5). Each arm end is a
            // semicircle of radius 1, drawn as two quarter-curves, which makes each bar 2 units
            // thick.
            moveTo(x = 4.2929f, y = 4.2929f)
            curveTo(
                x1 = 4.6834f,
                y1 = 3.9024f,
                x2 = 5.3166f,
                y2 = 3.9024f,
                x3 = 5.7071f,
                y3 = 4.2929f
            )
            // This is the inner corner where the edges of the two bars meet. A bar of half-width 1
            // running at 45 degrees crosses the vertical centre line at 10 minus the square root
            // of 2, giving y = 8.5858.
            lineTo(x = 10f, y = 8.5858f)
            lineTo(x = 14.2929f, y = 4.2929f)
            curveTo(
                x1 = 14.6834f,
                y1 = 3.9024f,
                x2 = 15.3166f,
                y2 = 3.9024f,
                x3 = 15.7071f,
                y3 = 4.2929f
            )
            curveTo(
                x1 = 16.0976f,
                y1 = 4.6834f,
                x2 = 16.0976f,
                y2 = 5.3166f,
                x3 = 15.7071f,
                y3 = 5.7071f
            )
            // This is the right-hand inner corner, mirroring the top one at x = 10 + 1.4142.
            lineTo(x = 11.4142f, y = 10f)
            lineTo(x = 15.7071f, y = 14.2929f)
            curveTo(
                x1 = 16.0976f,
                y1 = 14.6834f,
                x2 = 16.0976f,
                y2 = 15.3166f,
                x3 = 15.7071f,
                y3 = 15.7071f
            )
            curveTo(
                x1 = 15.3166f,
                y1 = 16.0976f,
                x2 = 14.6834f,
                y2 = 16.0976f,
                x3 = 14.2929f,
                y3 = 15.7071f
            )
            lineTo(x = 10f, y = 11.4142f)
            lineTo(x = 5.7071f, y = 15.7071f)
            curveTo(
                x1 = 5.3166f,
                y1 = 16.0976f,
                x2 = 4.6834f,
                y2 = 16.0976f,
                x3 = 4.2929f,
                y3 = 15.7071f
            )
            curveTo(
                x1 = 3.9024f,
                y1 = 15.3166f,
                x2 = 3.9024f,
                y2 = 14.6834f,
                x3 = 4.2929f,
                y3 = 14.2929f
            )
            lineTo(x = 8.5858f, y = 10f)
            lineTo(x = 4.2929f, y = 5.7071f)
            curveTo(
                x1 = 3.9024f,
                y1 = 5.3166f,
                x2 = 3.9024f,
                y2 = 4.6834f,
                x3 = 4.2929f,
                y3 = 4.2929f
            )
            // Closing joins the last cap curve back to the start point.
            close()
    }
    }.build()

    // The built icon is stored so that later calls skip the builder.
    cachedIcon = icon
    return icon
}
