/*
 * Builds a 20-by-20 filled vector of an eye cut by a diagonal bar, and exposes it on FilledIcons.
 * It is built once on first access and then returned from the private field. The first path joins
 * the bar with the upper-right part of the eye and cuts the pupil ring out of it. The second path
 * fills the lower-left part of the eye, which stays separate from the bar.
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

private var _eyeOff: ImageVector? = null

public val FilledIcons.eyeOff: ImageVector
    get() {
        if (_eyeOff != null) {
            return _eyeOff!!
        }
        _eyeOff = ImageVector.Builder(
            name = "EyeOff20",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f,
        ).apply {
            // EvenOdd matters here. The second subpath lies inside the first, so even-odd filling
            // leaves it as a hole instead of painting over it.
            path(
                fill = SolidColor(Color(0xFFEFF5F7)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The outer contour starts at the top of the bar and rounds its upper-left end. It
                // runs along the bar to the lower-right end, then turns at (15.88, 14.55) into the
                // eye outline, whose rightmost point is (19, 10).
                moveTo(4.0632f, 2.7302f)
                curveTo(3.6948f, 2.3618f, 3.0976f, 2.3618f, 2.7292f, 2.7302f)
                curveTo(2.3609f, 3.0986f, 2.3609f, 3.6958f, 2.7292f, 4.0642f)
                lineTo(15.9349f, 17.2698f)
                curveTo(16.3033f, 17.6382f, 16.9005f, 17.6382f, 17.2689f, 17.2698f)
                curveTo(17.6372f, 16.9014f, 17.6372f, 16.3042f, 17.2689f, 15.9358f)
                lineTo(15.8793f, 14.5462f)
                curveTo(17.3296f, 13.3886f, 18.4309f, 11.8121f, 19.0f, 10.0f)
                curveTo(17.798f, 6.1731f, 14.2228f, 3.3972f, 9.9993f, 3.3972f)
                curveTo(8.4678f, 3.3972f, 7.0216f, 3.7621f, 5.7429f, 4.4098f)
                lineTo(4.0632f, 2.7302f)
                close()
                // The inner subpath is a ring segment. Its inner arc has a radius of about 1.89
                // around (10, 10) and runs from (9.51, 8.18) to (11.82, 10.49). Its outer arc has
                // a radius of about 3.77 and runs back to the start.
                moveTo(8.0825f, 6.7494f)
                lineTo(9.5105f, 8.1774f)
                curveTo(9.6664f, 8.1357f, 9.8302f, 8.1135f, 9.9993f, 8.1135f)
                curveTo(11.0412f, 8.1135f, 11.8858f, 8.9581f, 11.8858f, 10.0f)
                curveTo(11.8858f, 10.1691f, 11.8636f, 10.3329f, 11.8219f, 10.4888f)
                lineTo(13.2498f, 11.9168f)
                curveTo(13.5818f, 11.3551f, 13.7723f, 10.6998f, 13.7723f, 10.0f)
                curveTo(13.7723f, 7.9162f, 12.0831f, 6.227f, 9.9993f, 6.227f)
                curveTo(9.2995f, 6.227f, 8.6442f, 6.4175f, 8.0825f, 6.7494f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFEFF5F7)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The lower-left piece starts at (12.31, 16.32). An arc bows inward around (10,
                // 10) between (9.76, 13.77) and (6.23, 10.24). The outline then reaches its
                // leftmost point at (1, 10) and curves along the bottom back to the start.
                moveTo(12.3139f, 16.3167f)
                lineTo(9.7629f, 13.7658f)
                curveTo(7.8674f, 13.6486f, 6.3507f, 12.1319f, 6.2335f, 10.2364f)
                lineTo(2.7689f, 6.7717f)
                curveTo(1.9819f, 7.71f, 1.3742f, 8.8036f, 0.9985f, 10.0f)
                curveTo(2.2004f, 13.8269f, 5.7757f, 16.6028f, 9.9992f, 16.6028f)
                curveTo(10.7979f, 16.6028f, 11.5733f, 16.5036f, 12.3139f, 16.3167f)
                close()
            }
        }.build()

        return _eyeOff!!
    }
