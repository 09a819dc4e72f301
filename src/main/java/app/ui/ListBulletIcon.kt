/*
 * Builds a 24-unit list icon of three horizontal strokes, each led by a round bullet. It stores
 * the result in a file-private variable, so the Compose vector is built only on the first read of
 * the property. Later reads return the stored instance, so every caller shares one ImageVector.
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

/**
 * "List Bullet" icon.
 *
 * List with bullet markers icon, drawn as a stroked outline.
 */
val FilledIcons.ListBullet: ImageVector
    get() {
        // A non-null cache means the icon was built earlier, and returning it skips rebuilding the
        // path data on every read.
        if (cachedIcon != null) return cachedIcon!!
        cachedIcon = ImageVector.Builder(
            name = "ListBullet24",
            defaultWidth = 24.dp, defaultHeight = 24.dp,
            viewportWidth = 24f, viewportHeight = 24f
        ).path(
            fill = SolidColor(Color(0x00000000)),
            stroke = SolidColor(Color(0xFFEFF5F7)),
            strokeLineWidth = 2f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            // The three text-line strokes run from x 8.25 to 20.25 at y 6.75, 12 and 17.25, and
            // the bullets below sit on the same rows at x 3.75.
            moveTo(8.25f, 6.75f); horizontalLineTo(20.25f)
            moveTo(8.25f, 12f); horizontalLineTo(20.25f)
            moveTo(8.25f, 17.25f); horizontalLineTo(20.25f)
            // Each bullet pairs a 0.0075-unit square with a circle of radius 0.375. Under the
            // 2-unit round stroke, both spread into one dot about 2.75 units wide (0.75 + 2).
            moveTo(3.75f, 6.75f); horizontalLineTo(3.7575f); verticalLineTo(6.7575f)
            horizontalLineTo(3.75f); verticalLineTo(6.75f); close()
            moveTo(4.125f, 6.75f)
            // The control offsets of 0.2071 are 0.375 × 0.5523, the usual cubic approximation of a
            // quarter circle, so four curves trace the whole bullet ring.
            curveTo(4.125f, 6.9571f, 3.9571f, 7.125f, 3.75f, 7.125f)
            curveTo(3.5429f, 7.125f, 3.375f, 6.9571f, 3.375f, 6.75f)
            curveTo(3.375f, 6.5429f, 3.5429f, 6.375f, 3.75f, 6.375f)
            curveTo(3.9571f, 6.375f, 4.125f, 6.5429f, 4.125f, 6.75f); close()
            moveTo(3.75f, 12f); horizontalLineTo(3.7575f); verticalLineTo(12.0075f)
            horizontalLineTo(3.75f); verticalLineTo(12f); close()
            moveTo(4.125f, 12f)
            curveTo(4.125f, 12.2071f, 3.9571f, 12.375f, 3.75f, 12.375f)
            curveTo(3.5429f, 12.375f, 3.375f, 12.2071f, 3.375f, 12f)
            curveTo(3.375f, 11.7929f, 3.5429f, 11.625f, 3.75f, 11.625f)
            curveTo(3.9571f, 11.625f, 4.125f, 11.7929f, 4.125f, 12f); close()
            moveTo(3.75f, 17.25f); horizontalLineTo(3.7575f); verticalLineTo(17.2575f)
            horizontalLineTo(3.75f); verticalLineTo(17.25f); close()
            moveTo(4.125f, 17.25f)
            curveTo(4.125f, 17.4571f, 3.9571f, 17.625f, 3.75f, 17.625f)
            curveTo(3.5429f, 17.625f, 3.375f, 17.4571f, 3.375f, 17.25f)
            curveTo(3.375f, 17.0429f, 3.5429f, 16.875f, 3.75f, 16.875f)
            curveTo(3.9571f, 16.875f, 4.125f, 17.0429f, 4.125f, 17.25f)
            close()
        }.build()
        return cachedIcon!!
    }

/** Cache for dynamically created icon */
private var cachedIcon: ImageVector? = null
