/*
 * Supplies a 24dp outlined icon vector that is built on the first read and reused from a
 * file-level cache afterwards. It is drawn as one stroke-only path, 2 units wide with round caps
 * and joins, holding two subpaths.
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

private var videoCameraCache: ImageVector? = null
val FilledIcons.getVideoCamera: ImageVector
    get() {
        // A cached value returns from the getter at once, and the builder runs only while the
        // cache is null.
        videoCameraCache?.let { return it }
        return ImageVector.Builder(
            name = "VideoCamera24",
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
                // This subpath is an open polyline from (15.75, 10.5) out to the vertical edge at
                // x 21.75 and back to (15.75, 13.5); with no close(), both ends get round caps.
                moveTo(15.75f, 10.5f)
                lineTo(20.4697f, 5.7803f)
                curveTo(20.9421000000000008f, 5.307899999999984f, 21.75f, 5.642500000000013f, 21.75f, 6.310699999999997f)
                verticalLineTo(17.689300000000003f)
                curveTo(21.75f, 18.357500000000016f, 20.9421f, 18.692099999999982f, 20.4697f, 18.2197f)
                lineTo(15.75f, 13.5f)
                // A rectangle spanning x 2.25 to 15.75 and y 5.25 to 18.75, with corners curved at
                // radius 2.25; close() seals it at (4.5, 18.75).
                moveTo(4.5f, 18.75f)
                horizontalLineTo(13.5f)
                curveTo(14.742599999999982f, 18.75f, 15.75f, 17.742599999999975f, 15.75f, 16.5f)
                verticalLineTo(7.5f)
                curveTo(15.75f, 6.257400000000018f, 14.742599999999982f, 5.25f, 13.5f, 5.25f)
                horizontalLineTo(4.5f)
                curveTo(3.2574000000000005f, 5.25f, 2.25f, 6.257400000000018f, 2.25f, 7.5f)
                verticalLineTo(16.5f)
                curveTo(2.25f, 17.742599999999982f, 3.2574f, 18.75f, 4.5f, 18.75f)
                close()
            }
        }
        .build().also { videoCameraCache = it }
    }
