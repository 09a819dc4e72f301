/*
 * Builds a 24 by 24 stroked arrow pointing up and right as a Compose ImageVector, cached in the
 * object after the first call.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 *
 *
 * ArrowUpRight24
 *
 *
 *
 * 24x24
 */
object ArrowUpRight24Icon {
    private var cachedIcon: ImageVector? = null

    fun getIcon(icons: FilledIcons): ImageVector {
        cachedIcon?.let { return it }

        val outlineBrush = SolidColor(Color(0xFFEFF5F7))
        val fillBrush = SolidColor(Color(0x00000000))

        return ImageVector.Builder("ArrowUpRight24", 24.dp, 24.dp, 24f, 24f).apply {
            // Stroke only, with a 2-wide round cap and join; nothing is closed, so the path draws
            // three open segments.
            path("", fillBrush, 1f, outlineBrush, 1f, 2f, StrokeCap.Round, StrokeJoin.Round, 4f) {
                // Top edge and right edge meet at the corner (17.9979, 6), and the diagonal shaft
                // runs from there to the lower left.
                moveTo(8.0984f, 6.0f)
                horizontalLineTo(17.9979f)

                moveTo(17.9979f, 6.0f)
                verticalLineTo(15.8995f)

                moveTo(17.9979f, 6.0f)
                lineTo(5.27f, 18.7279f)
            }
        }.build().also { cachedIcon = it }
    }
}
