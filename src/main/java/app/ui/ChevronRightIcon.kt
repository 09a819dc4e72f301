/*
 * Builds a 20 by 20 right-pointing chevron as one filled path on first read and keeps it in a
 * file-private variable, so every later read returns the same ImageVector instance.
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

val FilledIcons.ChevronRightIcon: ImageVector
    get() {
        if (cachedIcon != null) return cachedIcon!!
        // The viewport matches the default size, so one path unit is drawn as one dp at the
        // default size.
        cachedIcon = ImageVector.Builder(
            name = "ChevronRight20",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f,
        ).apply {
            // With stroke set to null the shape comes from the fill alone, and the even-odd rule
            // fills the single closed outline.
            path(
                fill = SolidColor(Color(0xFFEFF5F7)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(7.2929f, 14.7071f)
                curveTo(6.9024f, 14.3166f, 6.9024f, 13.6834f, 7.2929f, 13.2929f)
                // Starting at the lower arm's rounded end, the outline goes in to the inner corner
                // at (10.5858, 10) and back out to the upper arm, then follows the outer edges
                // round the tip near x = 13.
                lineTo(10.5858f, 10.0f)
                lineTo(7.2929f, 6.7071f)
                curveTo(6.9024f, 6.3166f, 6.9024f, 5.6834f, 7.2929f, 5.2929f)
                curveTo(7.6834f, 4.9024f, 8.3166f, 4.9024f, 8.7071f, 5.2929f)
                lineTo(12.7071f, 9.2929f)
                curveTo(13.0976f, 9.6834f, 13.0976f, 10.3166f, 12.7071f, 10.7071f)
                lineTo(8.7071f, 14.7071f)
                curveTo(8.3166f, 15.0976f, 7.6834f, 15.0976f, 7.2929f, 14.7071f)
                close()
            }
        }.build()
        return cachedIcon!!
    }

/**
 * A private top-level property is scoped to its file, so the same name in each icon file is a
 * separate cache.
 */
private var cachedIcon: ImageVector? = null
