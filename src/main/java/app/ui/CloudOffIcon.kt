/*
 * Builds a 20-by-20 filled vector of a cloud crossed by a diagonal bar, and exposes it on
 * FilledIcons. The first access builds the ImageVector into the private field, and later accesses
 * return the stored instance. Two filled paths make up the icon. One joins the bar to the right
 * part of the cloud, and the other is the cloud's lower-left piece, with a gap between it and the
 * bar.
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

private var _cloudOff: ImageVector? = null

public val FilledIcons.cloudOff: ImageVector
    get() {
        if (_cloudOff != null) {
            return _cloudOff!!
        }
        // The viewport matches the default size, so one path unit maps to one dp when the icon is
        // drawn at 20 dp.
        _cloudOff = ImageVector.Builder(
            name = "CloudOff20",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f,
        ).apply {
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
                // Traces the bar's rounded upper-left end from (3.07, 3.24) to (3.07, 4.66). It
                // then runs down and right along the bar's lower edge to the rounded lower-right
                // end near (17.49, 17.66).
                moveTo(4.4864f, 3.2421f)
                curveTo(4.0959f, 2.8516f, 3.4627f, 2.8516f, 3.0722f, 3.2421f)
                curveTo(2.6817f, 3.6326f, 2.6817f, 4.2658f, 3.0722f, 4.6563f)
                lineTo(5.2044f, 6.7886f)
                curveTo(5.2044f, 6.7888f, 5.2045f, 6.7884f, 5.2044f, 6.7886f)
                lineTo(14.3377f, 15.9227f)
                curveTo(14.3376f, 15.9228f, 14.3379f, 15.9227f, 14.3377f, 15.9227f)
                lineTo(16.0721f, 17.6565f)
                curveTo(16.4626f, 18.0471f, 17.0958f, 18.0471f, 17.4863f, 17.6566f)
                curveTo(17.8769f, 17.266f, 17.8769f, 16.6329f, 17.4863f, 16.2423f)
                lineTo(16.2836f, 15.0395f)
                // From the bar's upper edge at (16.28, 15.04), the outline leaves the bar and
                // follows the cloud's right and top contour. It comes back to (6.32, 5.07), where
                // the last line rejoins the start point.
                curveTo(16.4642f, 14.8977f, 16.6341f, 14.7418f, 16.7917f, 14.5732f)
                curveTo(17.2132f, 14.1222f, 17.5374f, 13.5892f, 17.7441f, 13.0075f)
                curveTo(17.9508f, 12.4258f, 18.0356f, 11.8078f, 17.9933f, 11.1919f)
                curveTo(17.9509f, 10.576f, 17.7823f, 9.9754f, 17.4979f, 9.4275f)
                curveTo(17.2135f, 8.8796f, 16.8194f, 8.396f, 16.3401f, 8.007f)
                curveTo(15.8608f, 7.6179f, 15.3066f, 7.3316f, 14.7119f, 7.1658f)
                curveTo(14.1172f, 7.0001f, 13.4948f, 6.9585f, 12.8833f, 7.0437f)
                curveTo(12.6211f, 6.0156f, 11.9613f, 5.1337f, 11.0489f, 4.5921f)
                curveTo(10.1366f, 4.0505f, 9.0464f, 3.8935f, 8.0183f, 4.1557f)
                curveTo(7.3787f, 4.3188f, 6.7957f, 4.6358f, 6.316f, 5.0718f)
                lineTo(4.4864f, 3.2421f)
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
                // The second piece starts at the cloud's flat bottom edge and curves around its
                // lower-left side up to (4.68, 9.10).
                moveTo(5.4993f, 16.0007f)
                curveTo(4.6038f, 15.9995f, 3.7429f, 15.6551f, 3.0936f, 15.0384f)
                curveTo(2.4443f, 14.4218f, 2.0561f, 13.5797f, 2.0088f, 12.6854f)
                curveTo(1.9615f, 11.7912f, 2.2588f, 10.9129f, 2.8394f, 10.2312f)
                curveTo(3.3217f, 9.665f, 3.9689f, 9.2702f, 4.6845f, 9.0979f)
                // This edge has a slope of 1, parallel to the bar. Here y minus x is about 4.41,
                // against about 1.58 along the bar's lower edge, which leaves an unfilled strip
                // between the two filled pieces.
                lineTo(11.5872f, 16.0007f)
                horizontalLineTo(5.4993f)
                close()
            }
        }.build()

        return _cloudOff!!
    }
