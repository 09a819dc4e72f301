/*
 * Supplies a 24dp outlined icon as a vector image. It is built on the first read and then kept in
 * a file-level cache, so later reads reuse the same ImageVector. The image is one stroke-only
 * path, 2 units wide with round caps and joins, made of several subpaths that each begin with
 * moveTo.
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

private var documentSearchCache: ImageVector? = null
val FilledIcons.getDocumentSearch: ImageVector
    get() {
        // A cached value returns straight out of the getter, so only a null cache reaches the
        // builder.
        documentSearchCache?.let { return it }
        // The viewport equals the default size, so one path unit is 1dp when drawn at 24dp.
        return ImageVector.Builder(
            name = "DocumentSearch24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
            pathFillType = PathFillType.NonZero,
            stroke =
            SolidColor(Color(0xFFEFF5F7)),
            strokeLineWidth = 2f,
            fill = SolidColor(Color(0x0)),
            fillAlpha = 1f,
            strokeAlpha = 1f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4f,
            ) {
                // This subpath stays open: the moveTo below starts a new one without joining back
                // here, so both ends get round caps.
                moveTo(19.5f, 14.25f)
                verticalLineTo(11.625f)
                curveTo(19.5f, 9.760999999999978f, 17.98899999999999f, 8.25f, 16.125f, 8.25f)
                horizontalLineTo(14.625f)
                curveTo(14.003699999999981f, 8.25f, 13.5f, 7.746300000000019f, 13.5f, 7.125f)
                verticalLineTo(5.625f)
                curveTo(13.5f, 3.760999999999967f, 11.98900000000001f, 2.25f, 10.125f, 2.25f)
                horizontalLineTo(8.25f)
                // A lone diagonal stroke, 1.5188 units along each axis.
                moveTo(13.4812f, 15.7312f)
                lineTo(15.0f, 17.25f)
                moveTo(10.5f, 2.25f)
                horizontalLineTo(5.625f)
                curveTo(5.003699999999988f, 2.25f, 4.5f, 2.753699999999981f, 4.5f, 3.375f)
                verticalLineTo(19.875f)
                curveTo(4.5f, 20.496299999999963f, 5.003699999999988f, 21.0f, 5.625f, 21.0f)
                horizontalLineTo(18.375f)
                curveTo(18.996300000000005f, 21.0f, 19.5f, 20.496299999999963f, 19.5f, 19.875f)
                verticalLineTo(11.25f)
                curveTo(19.5f, 6.279399999999953f, 15.47060000000001f, 2.25f, 10.5f, 2.25f)
                // The last curve already ends on the start point (10.5, 2.25), so close() joins
                // the outline with a round join instead of two caps.
                close()
                // Four cubic curves through (14.25, 13.875), (11.625, 16.5), (9, 13.875) and
                // (11.625, 11.25) approximate a circle of radius 2.625.
                moveTo(14.25f, 13.875f)
                curveTo(14.25f, 15.324700000000007f, 13.074700000000007f, 16.5f, 11.625f, 16.5f)
                curveTo(10.175299999999965f, 16.5f, 9.0f, 15.324700000000007f, 9.0f, 13.875f)
                curveTo(9.0f, 12.42530000000003f, 10.175300000000007f, 11.25f, 11.625f, 11.25f)
                curveTo(13.074699999999993f, 11.25f, 14.25f, 12.42530000000003f, 14.25f, 13.875f)
                close()
            }
        }
        .build().also { documentSearchCache = it }
    }
