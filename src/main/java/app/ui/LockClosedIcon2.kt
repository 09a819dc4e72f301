/*
 * Lazily builds the closed-lock outline and keeps it in lockClosed for reuse. Unlike round joins,
 * the miter join keeps sharp corners where straight segments meet, such as where the shackle's
 * sides reach the line y = 11.
 */
@file:JvmName("LockClosedIcon2")

package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var lockClosed: ImageVector? = null

fun FilledIcons.getLockClosed(): ImageVector {
    val current = lockClosed
    if (current != null) {
        return current
    }
    val newIcon = ImageVector.Builder(
        name = "LockClosed24",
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
            strokeLineJoin = StrokeJoin.Miter,
            pathFillType = PathFillType.NonZero
        ) {
            // Keyhole
            moveTo(12.0f, 15.0f)
            // A 2-unit vertical stroke. The round caps extend each end by half the 2-unit width,
            // so the mark covers y 14 to 18.
            verticalLineTo(17.0f)

            // Lock body
            moveTo(6.0f, 21.0f)
            horizontalLineTo(18.0f)
            // The body is a 16 by 10 rectangle from (4, 11) to (20, 21) with corners of radius 2.
            // The control offset 1.1046 is 2 × 0.5523.
            curveTo(19.1046f, 21.0f, 20.0f, 20.1046f, 20.0f, 19.0f)
            verticalLineTo(13.0f)
            curveTo(20.0f, 11.8954f, 19.1046f, 11.0f, 18.0f, 11.0f)
            horizontalLineTo(6.0f)
            curveTo(4.8954f, 11.0f, 4.0f, 11.8954f, 4.0f, 13.0f)
            verticalLineTo(19.0f)
            curveTo(4.0f, 20.1046f, 4.8954f, 21.0f, 6.0f, 21.0f)
            close()

            // Shackle
            moveTo(16.0f, 11.0f)
            verticalLineTo(7.0f)
            // The shackle top is a half circle of radius 4 around (12, 7), made of two quarter
            // curves with control offset 2.2091 = 4 × 0.5523. The subpath then runs back along y =
            // 11 before close().
            curveTo(16.0f, 4.7909f, 14.2091f, 3.0f, 12.0f, 3.0f)
            curveTo(9.7909f, 3.0f, 8.0f, 4.7909f, 8.0f, 7.0f)
            verticalLineTo(11.0f)
            horizontalLineTo(16.0f)
            close()
        }
    }.build()

    lockClosed = newIcon
    return newIcon
}
