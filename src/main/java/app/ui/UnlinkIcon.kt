/*
 * Lazily builds a 24 by 24 stroked vector icon on the first read of the FilledIcons extension
 * property and caches it in a file-private field, so later reads reuse one ImageVector. Its single
 * path is four separate open strokes: two rounded brackets, a short bar and a diagonal.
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

private var unlinkIcon: ImageVector? = null

val FilledIcons.UnlinkIcon: ImageVector
    get() {
        if (unlinkIcon != null) {
            return unlinkIcon!!
        }

        unlinkIcon = ImageVector.Builder(
            name = "Unlink24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2.0f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Left bracket: from (9, 17) to (7, 17), then four cubic curves trace a half
                // circle of radius 5 around (7, 12), passing through (2, 12) and ending at (7, 7).
                moveTo(9f, 17f)
                horizontalLineTo(7f)
                curveTo(5.6739f, 17f, 4.4022f, 16.4732f, 3.4645f, 15.5355f)
                curveTo(2.5268f, 14.5979f, 2f, 13.3261f, 2f, 12f)
                curveTo(2f, 10.6739f, 2.5268f, 9.4022f, 3.4645f, 8.4645f)
                curveTo(4.4022f, 7.5268f, 5.6739f, 7f, 7f, 7f)
                // The right bracket starts at (15, 7), runs to (17, 7) and curves around the right
                // side, stopping at (21, 15).
                moveTo(15f, 7f)
                horizontalLineTo(17f)
                curveTo(17.9286f, 7f, 18.8388f, 7.2586f, 19.6287f, 7.7467f)
                curveTo(20.4185f, 8.2349f, 21.0569f, 8.9334f, 21.4721f, 9.7639f)
                curveTo(21.8874f, 10.5945f, 22.0632f, 11.5242f, 21.9798f, 12.449f)
                curveTo(21.8964f, 13.3738f, 21.5571f, 14.2572f, 21f, 15f)
                moveTo(8f, 12f)
                horizontalLineTo(12f)
                // The diagonal runs corner to corner, 2 units inside each edge of the viewport.
                moveTo(2f, 2f)
                lineTo(22f, 22f)
            }
        }.build()

        return unlinkIcon!!
    }
