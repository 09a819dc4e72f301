/*
 * Draws a 24×24 outline icon of three rounded rectangles, exposed as an extension property on
 * FilledIcons. The first read builds the ImageVector and stores it in the file-private cached
 * variable, and later reads return that same instance. Each rectangle is its own stroked path,
 * with a stroke width of 2 and round caps and joins.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * Separate from the other icon files' variables of the same name, since a private top-level
 * property is visible only within its own file.
 */
private var cached: ImageVector? = null

public val FilledIcons.getRectangleGroup: ImageVector
    get() {
        // This check is what makes the path building below run only on the first read.
        if (cached != null) {
            return cached as ImageVector
        }
        
        val builder = ImageVector.Builder(
            name = "RectangleGroup24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        )
        
        builder.apply {
            // Left rectangle, spanning x 2.25 to 10.5 and y 6 to 12, with a corner radius of 1.125
            // (3.375 − 2.25). The control offset 0.6213 is 1.125 × 0.5523, a cubic estimate of a
            // quarter circle.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(2.25f, 7.125f)
                    curveTo(2.25f, 6.5037f, 2.7537f, 6.0f, 3.375f, 6.0f)
                    horizontalLineTo(9.375f)
                    curveTo(9.9963f, 6.0f, 10.5f, 6.5037f, 10.5f, 7.125f)
                    verticalLineTo(10.875f)
                    curveTo(10.5f, 11.4963f, 9.9963f, 12.0f, 9.375f, 12.0f)
                    horizontalLineTo(3.375f)
                    curveTo(2.7537f, 12.0f, 2.25f, 11.4963f, 2.25f, 10.875f)
                    verticalLineTo(7.125f)
                    // close() joins the final vertical edge back to the start point, so the
                    // rounded join replaces a pair of caps there.
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
                fill = androidx.compose.ui.graphics.SolidColor(
                    Color(0x00000000)
                ),
                stroke = androidx.compose.ui.graphics.SolidColor(
                    Color(0xFFEFF5F7)
                ),
                strokeLineWidth = 2f,
                strokeLineCap = androidx.compose.ui.graphics.StrokeCap.Round,
                strokeLineJoin = androidx.compose.ui.graphics.StrokeJoin.Round,
                strokeLineMiter = 4f
            )
            
            // Right rectangle, spanning x 14.25 to 21.75 and y 7.5 to 18. It is the tallest of the
            // three and uses the same 1.125 corner radius.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(14.25f, 8.625f)
                    curveTo(14.25f, 8.0037f, 14.7537f, 7.5f, 15.375f, 7.5f)
                    horizontalLineTo(20.625f)
                    curveTo(21.2463f, 7.5f, 21.75f, 8.0037f, 21.75f, 8.625f)
                    verticalLineTo(16.875f)
                    curveTo(21.75f, 17.4963f, 21.2463f, 18.0f, 20.625f, 18.0f)
                    horizontalLineTo(15.375f)
                    curveTo(14.7537f, 18.0f, 14.25f, 17.4963f, 14.25f, 16.875f)
                    verticalLineTo(8.625f)
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
                fill = androidx.compose.ui.graphics.SolidColor(
                    Color(0x00000000)
                ),
                stroke = androidx.compose.ui.graphics.SolidColor(
                    Color(0xFFEFF5F7)
                ),
                strokeLineWidth = 2f,
                strokeLineCap = androidx.compose.ui.graphics.StrokeCap.Round,
                strokeLineJoin = androidx.compose.ui.graphics.StrokeJoin.Round,
                strokeLineMiter = 4f
            )
            
            // Lower-left rectangle, spanning x 3.75 to 11.25 and y 15 to 19.5. It sits below the
            // first one, leaving a 3-unit gap.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(3.75f, 16.125f)
                    curveTo(3.75f, 15.5037f, 4.2537f, 15.0f, 4.875f, 15.0f)
                    horizontalLineTo(10.125f)
                    curveTo(10.7463f, 15.0f, 11.25f, 15.5037f, 11.25f, 16.125f)
                    verticalLineTo(18.375f)
                    curveTo(11.25f, 18.9963f, 10.7463f, 19.5f, 10.125f, 19.5f)
                    horizontalLineTo(4.875f)
                    curveTo(4.2537f, 19.5f, 3.75f, 18.9963f, 3.75f, 18.375f)
                    verticalLineTo(16.125f)
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
                fill = androidx.compose.ui.graphics.SolidColor(
                    Color(0x00000000)
                ),
                stroke = androidx.compose.ui.graphics.SolidColor(
                    Color(0xFFEFF5F7)
                ),
                strokeLineWidth = 2f,
                strokeLineCap = androidx.compose.ui.graphics.StrokeCap.Round,
                strokeLineJoin = androidx.compose.ui.graphics.StrokeJoin.Round,
                strokeLineMiter = 4f
            )
        }
        
        // Caching the result means every caller shares one ImageVector instance.
        cached = builder.build()
        return cached as ImageVector
    }
