/*
 * Lazily builds a picture icon and caches it in photoAlt, so later calls return the same
 * ImageVector. The icon has a rounded frame, two peaked lines inside it and a small round dot. All
 * parts are subpaths of one 2-unit stroke.
 */
@file:JvmName("PhotoAltIcon")

package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var photoAlt: ImageVector? = null

fun FilledIcons.getPhotoAlt(): ImageVector {
    val current = photoAlt
    if (current != null) {
        return current
    }
    val newIcon = ImageVector.Builder(
        name = "PhotoAlt24",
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
            // First branch: from (2.25, 15.75) to (15.75, 15.75)
            moveTo(2.25f, 15.75f)
            // The sides run at 45 degrees. The peak is rounded by a curve that is symmetric about
            // x = 9, from (7.409, 10.591) to (10.591, 10.591). The line starts on the frame's left
            // edge, x = 2.25.
            lineTo(7.409f, 10.591f)
            curveTo(8.2877f, 9.7123f, 9.7123f, 9.7123f, 10.591f, 10.591f)
            lineTo(15.75f, 15.75f)

            // Second branch: from (14.25, 14.25) to (21.75, 15.75)
            moveTo(14.25f, 14.25f)
            // Same shape around x = 17.25 but smaller. It starts at (14.25, 14.25) on the first
            // peak's right slope, y = x, and ends on the frame's right edge, x = 21.75.
            lineTo(15.659f, 12.841f)
            curveTo(16.5377f, 11.9623f, 17.9623f, 11.9623f, 18.841f, 12.841f)
            lineTo(21.75f, 15.75f)

            // Rounded frame
            moveTo(3.75f, 19.5f)
            // The frame spans x 2.25 to 21.75 and y 4.5 to 19.5. Its corners have radius 1.5, with
            // control offset 0.8284 = 1.5 × 0.5523.
            horizontalLineTo(20.25f)
            curveTo(21.0784f, 19.5f, 21.75f, 18.8284f, 21.75f, 18.0f)
            verticalLineTo(6.0f)
            curveTo(21.75f, 5.1716f, 21.0784f, 4.5f, 20.25f, 4.5f)
            horizontalLineTo(3.75f)
            curveTo(2.9216f, 4.5f, 2.25f, 5.1716f, 2.25f, 6.0f)
            verticalLineTo(18.0f)
            curveTo(2.25f, 18.8284f, 2.9216f, 19.5f, 3.75f, 19.5f)
            close()

            // Small dot at (14.25, 8.25) with radius 0.375
            moveTo(14.25f, 8.25f)
            // A closed square only 0.0075 units wide, traced as its own subpath before the dot's
            // circle.
            horizontalLineTo(14.2575f)
            verticalLineTo(8.2575f)
            horizontalLineTo(14.25f)
            verticalLineTo(8.25f)
            close()
            moveTo(14.625f, 8.25f)
            // Four quarter curves with control offset 0.2071 = 0.375 × 0.5523 form the dot's
            // circle.
            curveTo(14.625f, 8.4571f, 14.4571f, 8.625f, 14.25f, 8.625f)
            curveTo(14.0429f, 8.625f, 13.875f, 8.4571f, 13.875f, 8.25f)
            curveTo(13.875f, 8.0429f, 14.0429f, 7.875f, 14.25f, 7.875f)
            curveTo(14.4571f, 7.875f, 14.625f, 8.0429f, 14.625f, 8.25f)
            close()
        }
    }.build()

    photoAlt = newIcon
    return newIcon
}
