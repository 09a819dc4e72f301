/*
 * Builds the check-mark icon on the first call and keeps it in a file-private variable, so each
 * later call of getCheck returns that same ImageVector.
 */
@file:JvmName("CheckIcon")

package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var check: ImageVector? = null

fun FilledIcons.getCheck(): ImageVector {
    val current = check
    if (current != null) {
        return current
    }
    val newIcon = ImageVector.Builder(
        name = "Check24",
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
            // One open polyline: a 4-unit diagonal down to (9, 17), then a 10-unit diagonal up to
            // (19, 7). The round join softens the corner at (9, 17). With a 24-unit viewport at 24
            // dp, one unit is one dp.
            moveTo(5.0f, 13.0f)
            lineTo(9.0f, 17.0f)
            lineTo(19.0f, 7.0f)
        }
    }.build()

    check = newIcon
    return newIcon
}
