/*
 * Supplies a 24 by 24 page-with-bar-chart vector as an extension property, built on first read and
 * cached in a private top-level variable. Everything is one stroked, unfilled path made of a
 * curved corner, three bars and the page edge.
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

// Outline icon, built once and cached.
private var _documentChartBar: ImageVector? = null
val FilledIcons.documentChartBar: ImageVector
    get() {
        // While the cache is non-null the builder below is skipped, so later reads return the same
        // instance.
        if (_documentChartBar != null) return _documentChartBar!!
        _documentChartBar = ImageVector.Builder(
            name = "DocumentChartBar24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // With a 2-unit round-capped stroke, the bar at x = 9 (16.5 to 17.25) paints roughly
            // 15.5 to 18.25.
            path(
                fill = SolidColor(Color.Transparent),  // no fill
                fillAlpha = 1.0f,

                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeAlpha = 1.0f,

                strokeLineWidth = 2.0f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Folded corner
                moveTo(19.5f, 14.25f)
                verticalLineTo(11.625f)
                // Arc of radius 3.375 (19.5 - 16.125) from the right edge into the fold; the next
                // curve is a tighter 1.125 bend.
                curveTo(19.5f, 9.761f, 17.989f, 8.25f, 16.125f, 8.25f)
                horizontalLineTo(14.625f)
                curveTo(14.0037f, 8.25f, 13.5f, 7.7463f, 13.5f, 7.125f)
                verticalLineTo(5.625f)
                curveTo(13.5f, 3.761f, 11.989f, 2.25f, 10.125f, 2.25f)
                horizontalLineTo(8.25f)

                // the three bars
                moveTo(9.0f, 16.5f)
                // The bars sit 3 units apart, share a bottom at 17.25 and rise 0.75, 3 and 5.25.
                verticalLineTo(17.25f)

                moveTo(12.0f, 14.25f)
                verticalLineTo(17.25f)

                moveTo(15.0f, 12.0f)
                verticalLineTo(17.25f)

                // page outline
                moveTo(10.5f, 2.25f)
                horizontalLineTo(5.625f)
                curveTo(5.0037f, 2.25f, 4.5f, 2.7537f, 4.5f, 3.375f)
                verticalLineTo(20.625f)
                curveTo(4.5f, 21.2463f, 5.0037f, 21.75f, 5.625f, 21.75f)
                horizontalLineTo(18.375f)
                curveTo(18.9963f, 21.75f, 19.5f, 21.2463f, 19.5f, 20.625f)
                verticalLineTo(11.25f)
                // This curve spans 9 units each way back to the start point (10.5, 2.25), rounding
                // the top-right of the page.
                curveTo(19.5f, 6.2794f, 15.4706f, 2.25f, 10.5f, 2.25f)
                close()
            }
        }.build()
        return _documentChartBar!!
    }
