/*
 * Builds a 20 by 20 filled play-triangle vector icon on first use and exposes it as an extension
 * property on FilledIcons. The first read traces one closed path with rounded corners and stores
 * the built ImageVector in a file-level lateinit field. Later reads return that same instance.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

// Built on first access and cached afterwards.
private lateinit var _iconPlay20: ImageVector

val FilledIcons.Play20: ImageVector
    get() {
        // Reading an unset lateinit throws, so isInitialized must be checked before returning the
        // cached icon.
        if (::_iconPlay20.isInitialized) {
            return _iconPlay20
        }
        val imageVectorBuilder =
            ImageVector.Builder("Play20", 20.0.dp, 20.0.dp, 20.0f, 20.0f)
        val pathBuilder = PathBuilder()
        // The path rounds the top-left corner, runs down the left edge, rounds the bottom-left
        // corner and then heads to the rounded right tip at y = 10.
        pathBuilder.moveTo(7.3f, 2.841f)
        pathBuilder.curveTo(7.0731f, 2.6979f, 6.8119f, 2.6183f, 6.5438f, 2.6105f)
        pathBuilder.curveTo(6.2756f, 2.6027f, 6.0103f, 2.6669f, 5.7754f, 2.7965f)
        pathBuilder.curveTo(5.5405f, 2.9261f, 5.3446f, 3.1163f, 5.2083f, 3.3473f)
        pathBuilder.curveTo(5.0719f, 3.5784f, 5.0f, 3.8417f, 5.0f, 4.11f)
        pathBuilder.verticalLineTo(15.89f)
        pathBuilder.curveTo(5.0f, 16.1583f, 5.0719f, 16.4216f, 5.2083f, 16.6527f)
        pathBuilder.curveTo(5.3446f, 16.8837f, 5.5405f, 17.0739f, 5.7754f, 17.2035f)
        pathBuilder.curveTo(6.0103f, 17.3331f, 6.2756f, 17.3973f, 6.5438f, 17.3895f)
        pathBuilder.curveTo(6.8119f, 17.3817f, 7.0731f, 17.3021f, 7.3f, 17.159f)
        pathBuilder.lineTo(16.644f, 11.269f)
        pathBuilder.curveTo(16.8584f, 11.1339f, 17.0351f, 10.9466f, 17.1576f, 10.7247f)
        pathBuilder.curveTo(17.28f, 10.5028f, 17.3442f, 10.2535f, 17.3442f, 10.0f)
        pathBuilder.curveTo(17.3442f, 9.7465f, 17.28f, 9.4972f, 17.1576f, 9.2753f)
        pathBuilder.curveTo(17.0351f, 9.0534f, 16.8584f, 8.8661f, 16.644f, 8.731f)
        // This end point is 0.001 away from the start at 2.841, so a short vertical segment
        // rejoins the start before close().
        pathBuilder.lineTo(7.3f, 2.84f)
        pathBuilder.verticalLineTo(2.841f)
        pathBuilder.close()
        // The stroke is null, so the stroke width, cap, join and miter arguments have no visible
        // effect and only the NonZero solid fill is drawn.
        val iconPlay20 = imageVectorBuilder.addPath(
            pathBuilder.nodes,
            PathFillType.NonZero,
            "",
            SolidColor(Color(4293916151L)),
            1.0f,
            null,
            1.0f,
            0.0f,
            StrokeCap.Butt,
            StrokeJoin.Miter,
            4.0f).build()
        _iconPlay20 = iconPlay20
        return iconPlay20
    }
