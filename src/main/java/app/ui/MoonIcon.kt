/*
 * Builds a 24 by 24 crescent moon as one closed, stroke-only path on first read and keeps it in a
 * file-private variable for reuse.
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

@Suppress("SpellCheckingInspection")
val FilledIcons.MoonIcon: ImageVector
    get() {
        if (cachedIcon != null) return cachedIcon!!
        cachedIcon = ImageVector.Builder(
            name = "Moon24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // A transparent fill with a 2-unit round-joined stroke draws the crescent as an
            // outline.
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Starts at the lower-right horn (21.75, 15.0); the next three curves trace the
                // inner edge up to the upper horn near (9.0, 2.25).
                moveTo(21.7519f, 15.0021f)
                curveTo(20.597f, 15.484f, 19.3296f, 15.7501f, 18.0f, 15.7501f)
                curveTo(12.6152f, 15.7501f, 8.25f, 11.3849f, 8.25f, 6.0001f)
                curveTo(8.25f, 4.6705f, 8.5161f, 3.4031f, 8.9981f, 2.2482f)
                // These three curves form the outer edge, passing through (3, 11.25) and (12.75,
                // 21) on the way back to the starting horn.
                curveTo(5.4757f, 3.718f, 3.0f, 7.1949f, 3.0f, 11.2501f)
                curveTo(3.0f, 16.6349f, 7.3652f, 21.0001f, 12.75f, 21.0001f)
                curveTo(16.8052f, 21.0001f, 20.2821f, 18.5245f, 21.7519f, 15.0021f)
                close()
            }
        }.build()
        return cachedIcon!!
    }

private var cachedIcon: ImageVector? = null
