/*
 * Draws a 24×24 envelope outline icon, exposed as an extension property on FilledIcons, and keeps
 * it in a file-private cache. The first read builds the ImageVector and stores it in cached. Every
 * later read returns that same instance, so the path data is only built once per process.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * File-private, so it does not clash with the variables of the same name in the other icon files;
 * it stays null until the getter first runs.
 */
private var cached: ImageVector? = null

public val FilledIcons.getEnvelope: ImageVector
    get() {
        if (cached != null) return cached as ImageVector
        
        val builder = ImageVector.Builder(
            name = "Envelope24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        )
        
        builder.apply {
            // One stroked path with three open subpaths that share the start point (21.75, 6.75).
            // They draw the body's lower half, its upper half and the V-shaped flap. The paths are
            // never closed, so round caps finish each open end. Corners use a 2.25 radius: the
            // control point 18.4926 equals 17.25 + 2.25 × 0.5523, the usual cubic estimate of a
            // quarter circle.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(21.75f, 6.75f)
                    verticalLineTo(17.25f)
                    curveTo(21.75f, 18.4926f, 20.7426f, 19.5f, 19.5f, 19.5f)
                    horizontalLineTo(4.5f)
                    curveTo(3.2574f, 19.5f, 2.25f, 18.4926f, 2.25f, 17.25f)
                    verticalLineTo(6.75f)
                    moveTo(21.75f, 6.75f)
                    curveTo(21.75f, 5.5074f, 20.7426f, 4.5f, 19.5f, 4.5f)
                    horizontalLineTo(4.5f)
                    curveTo(3.2574f, 4.5f, 2.25f, 5.5074f, 2.25f, 6.75f)
                    moveTo(21.75f, 6.75f)
                    verticalLineTo(6.9927f)
                    // The flap's two diagonals meet in a short curve near (12, 13.97) rather than
                    // in a sharp point.
                    curveTo(21.75f, 7.7741f, 21.3447f, 8.4994f, 20.6792f, 8.9089f)
                    lineTo(13.1792f, 13.5243f)
                    curveTo(12.4561f, 13.9694f, 11.5439f, 13.9694f, 10.8208f, 13.5243f)
                    lineTo(3.3208f, 8.9089f)
                    curveTo(2.6553f, 8.4994f, 2.25f, 7.7741f, 2.25f, 6.9927f)
                    verticalLineTo(6.75f)
                }.nodes,
                pathFillType = PathFillType.NonZero,
                fill = androidx.compose.ui.graphics.SolidColor(Color(0x00000000)),
                stroke = androidx.compose.ui.graphics.SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2f,
                strokeLineCap = androidx.compose.ui.graphics.StrokeCap.Round,
                strokeLineJoin = androidx.compose.ui.graphics.StrokeJoin.Round,
                strokeLineMiter = 4f
            )
        }
        
        // Stored before returning so that later reads skip the build.
        cached = builder.build()
        return cached as ImageVector
    }
