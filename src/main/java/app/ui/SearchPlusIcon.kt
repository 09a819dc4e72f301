/*
 * Lazily builds a zoom-in magnifier icon and caches it in searchPlus; every call after the first
 * returns the same instance.
 */
@file:JvmName("SearchPlusIcon")

package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var searchPlus: ImageVector? = null

fun FilledIcons.getSearchPlus(): ImageVector {
    val current = searchPlus
    if (current != null) {
        return current
    }
    val newIcon = ImageVector.Builder(
        name = "SearchPlus24",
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
            // Handle part of the magnifying glass
            moveTo(21.0f, 21.0f)
            // The handle ends at (15.8033, 15.8033), which lies on the lens circle at 45 degrees:
            // 10.5 + 7.5 × 0.7071 ≈ 15.8033. Handle and lens therefore meet at the rim.
            lineTo(15.8033f, 15.8033f)

            // Magnifying glass lens
            moveTo(15.8033f, 15.8033f)
            // The lens is a circle of radius 7.5 around (10.5, 10.5) that starts and ends at the
            // handle point. Its full-quarter control offsets, 4.1421 from the centre, are 7.5 ×
            // 0.5523.
            curveTo(17.1605f, 14.4461f, 18.0f, 12.5711f, 18.0f, 10.5f)
            curveTo(18.0f, 6.3579f, 14.6421f, 3.0f, 10.5f, 3.0f)
            curveTo(6.3579f, 3.0f, 3.0f, 6.3579f, 3.0f, 10.5f)
            curveTo(3.0f, 14.6421f, 6.3579f, 18.0f, 10.5f, 18.0f)
            curveTo(12.5711f, 18.0f, 14.4461f, 17.1605f, 15.8033f, 15.8033f)
            close()

            // Plus sign vertical line
            moveTo(10.5f, 7.5f)
            // Both strokes of the plus are 6 units long and cross at (10.5, 10.5), the lens
            // centre. Stroke direction makes no visible difference with round caps.
            verticalLineTo(13.5f)

            // Plus sign horizontal line
            moveTo(13.5f, 10.5f)
            horizontalLineTo(7.5f)
        }
    }.build()

    searchPlus = newIcon
    return newIcon
}
