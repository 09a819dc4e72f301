/*
 * Builds a 20 by 20 dp solid icon of a speaker with two sound waves on first use and keeps it in
 * this file's private cached variable. getVolumeUp returns that variable on every later call.
 * Unlike the outline icons, both paths are filled shapes: the fill is set, the stroke is null and
 * the stroke width is zero. The speaker and the waves are separate addPath calls with the same
 * fill, drawn one after the other over the same viewport.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

private var cached: ImageVector? = null

fun FilledIcons.getVolumeUp(): ImageVector {
    // A non-null cached returns before any builder is made, so the paths below are built only on a
    // call that finds it empty.
    cached?.let { return it }

    return ImageVector.Builder(
        name = "VolumeUp20",
        defaultWidth = 20.dp,
        defaultHeight = 20.dp,
        viewportWidth = 20f,
        viewportHeight = 20f,
    )
        .apply {
            addPath(
                pathData = PathBuilder().apply {
                    // Динамик
                    moveTo(9.3827f, 3.0759f)
                    // The cone's back edge is the vertical line at x 10 from y 4 to 16, joined to
                    // the diagonals by curves of radius about 1.
                    curveTo(9.7564f, 3.2307f, 10.0f, 3.5953f, 10.0f, 3.9998f)
                    verticalLineTo(15.9998f)
                    curveTo(10.0f, 16.4042f, 9.7564f, 16.7689f, 9.3827f, 16.9237f)
                    curveTo(9.009f, 17.0784f, 8.5789f, 16.9929f, 8.2929f, 16.7069f)
                    // The lower diagonal runs about 3.7 units each way from the rounded tip to
                    // (4.5858, 13), where the small rectangle begins. The upper diagonal mirrors
                    // it on the way back to the start.
                    lineTo(4.5858f, 12.9998f)
                    // Rectangle part: x from 1 to 4.5858 and y from 7 to 13, with its left corners
                    // rounded by 1.
                    horizontalLineTo(2.0f)
                    curveTo(1.4477f, 12.9998f, 1.0f, 12.5521f, 1.0f, 11.9998f)
                    verticalLineTo(7.9998f)
                    curveTo(1.0f, 7.4475f, 1.4477f, 6.9998f, 2.0f, 6.9998f)
                    horizontalLineTo(4.5858f)
                    lineTo(8.2929f, 3.2927f)
                    curveTo(8.5789f, 3.0067f, 9.009f, 2.9211f, 9.3827f, 3.0759f)
                    close()
                }.nodes,
                fill = SolidColor(Color(0xFFEFF5F7)),
                fillAlpha = 1.0F,
                stroke = null,
                strokeAlpha = 1.0F,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            )
            // The waves use even-odd filling, yet both bands stay solid because they do not
            // overlap: at mid-height the inner band spans x 13 to 15 and the outer one x 17 to 19.
            addPath(
                pathData = PathBuilder().apply {
                    // Звук
                    moveTo(14.6568f, 2.9286f)
                    // Outer band: half-circle caps of radius about 1 join its outer arc, which
                    // reaches x 19, to its inner arc at x 17, so the band is 2 units thick.
                    curveTo(15.0474f, 2.5381f, 15.6805f, 2.5381f, 16.0711f, 2.9286f)
                    curveTo(17.8796f, 4.7372f, 19.0f, 7.2386f, 19.0f, 9.9997f)
                    curveTo(19.0f, 12.7609f, 17.8796f, 15.2622f, 16.0711f, 17.0708f)
                    curveTo(15.6805f, 17.4613f, 15.0474f, 17.4613f, 14.6568f, 17.0708f)
                    curveTo(14.2663f, 16.6802f, 14.2663f, 16.0471f, 14.6568f, 15.6566f)
                    curveTo(16.1057f, 14.2077f, 17.0f, 12.2091f, 17.0f, 9.9997f)
                    curveTo(17.0f, 7.7903f, 16.1057f, 5.7917f, 14.6568f, 4.3429f)
                    curveTo(14.2663f, 3.9523f, 14.2663f, 3.3192f, 14.6568f, 2.9286f)
                    close()
                    // Inner band, built the same way, with its arcs at x 15 and x 13.
                    moveTo(11.8284f, 5.7571f)
                    curveTo(12.2189f, 5.3665f, 12.8521f, 5.3665f, 13.2426f, 5.7571f)
                    curveTo(13.7685f, 6.2829f, 14.1976f, 6.9066f, 14.5003f, 7.5993f)
                    curveTo(14.822f, 8.3357f, 15.0f, 9.1482f, 15.0f, 9.9997f)
                    curveTo(15.0f, 11.6563f, 14.3273f, 13.1577f, 13.2426f, 14.2423f)
                    curveTo(12.8521f, 14.6329f, 12.2189f, 14.6329f, 11.8284f, 14.2423f)
                    curveTo(11.4379f, 13.8518f, 11.4379f, 13.2187f, 11.8284f, 12.8281f)
                    curveTo(12.5534f, 12.1032f, 13.0f, 11.1045f, 13.0f, 9.9997f)
                    curveTo(13.0f, 9.429f, 12.8811f, 8.8887f, 12.6676f, 8.4001f)
                    curveTo(12.4663f, 7.9393f, 12.1802f, 7.523f, 11.8284f, 7.1713f)
                    curveTo(11.4379f, 6.7807f, 11.4379f, 6.1476f, 11.8284f, 5.7571f)
                    close()
                }.nodes,
                fill = SolidColor(Color(0xFFEFF5F7)),
                fillAlpha = 1.0F,
                stroke = null,
                strokeAlpha = 1.0F,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            )
        }
        .build().also {
            // Storing the result here makes the check at the top return this instance on the next
            // call.
            cached = it
        }
}
