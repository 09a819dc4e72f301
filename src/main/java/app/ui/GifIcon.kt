package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * GIF badge icon outlined with 2px round strokes; built once and cached.
 */
private var gifCache: ImageVector? = null

val FilledIcons.gif: ImageVector
    get() {
        // A stored vector returns at once, so the path is built only on a cache miss.
        gifCache?.let { return it }
        return ImageVector.Builder(
            name = "Gif24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // "I" bar
                    moveTo(12.75f, 8.25f)
                    verticalLineTo(15.75f)
                    // "F" letter
                    moveTo(18.75f, 8.25f)
                    horizontalLineTo(15.75f)
                    verticalLineTo(12.0f)
                    // The moves back to (15.75, 12) restart at the middle of the F's stem so it
                    // can carry on downward and then branch right. The middle bar stops at x =
                    // 18.0, shorter than the top bar at 18.75.
                    moveTo(15.75f, 12.0f)
                    verticalLineTo(15.75f)
                    moveTo(15.75f, 12.0f)
                    horizontalLineTo(18.0f)
                    // "G" letter
                    moveTo(9.75f, 9.3483f)
                    curveTo(8.7206f, 7.8839f, 7.0515f, 7.8839f, 6.0221f, 9.3483f)
                    curveTo(4.9926f, 10.8128f, 4.9926f, 13.1872f, 6.0221f, 14.6517f)
                    curveTo(7.0515f, 16.1161f, 8.7206f, 16.1161f, 9.75f, 14.6517f)
                    // After the three curves trace the bowl, the stroke climbs the right side to y
                    // = 12 and turns left to x = 8.25, forming the G's inner bar.
                    verticalLineTo(12.0f)
                    horizontalLineTo(8.25f)
                    // badge frame
                    moveTo(4.5f, 19.5f)
                    horizontalLineTo(19.5f)
                    // Each frame corner is a quarter circle of radius 2.25. Its control points sit
                    // 1.2426 from the corner's ends, which is 2.25 × 0.5523, the usual cubic
                    // factor for a quarter circle.
                    curveTo(20.7426f, 19.5f, 21.75f, 18.4926f, 21.75f, 17.25f)
                    verticalLineTo(6.75f)
                    curveTo(21.75f, 5.5074f, 20.7426f, 4.5f, 19.5f, 4.5f)
                    horizontalLineTo(4.5f)
                    curveTo(3.2574f, 4.5f, 2.25f, 5.5074f, 2.25f, 6.75f)
                    verticalLineTo(17.25f)
                    curveTo(2.25f, 18.4926f, 3.2574f, 19.5f, 4.5f, 19.5f)
                    close()
                }.nodes,
                fill = SolidColor(Color.Transparent),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
            )
        }.build().also { gifCache = it }
    }
