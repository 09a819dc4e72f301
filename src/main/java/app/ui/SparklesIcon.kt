/*
 * Builds a 24×24 vector of three four-pointed sparkles of different sizes, exposed as an extension
 * property on FilledIcons. The first read builds the ImageVector and stores it in sparklesCache,
 * and later reads return that same instance. Each sparkle is its own stroke-only path over a
 * transparent fill, drawn with identical 2-unit round strokes.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * Sparkles icon outlined with 2px round strokes; built once and cached.
 */
private var sparklesCache: ImageVector? = null

val FilledIcons.sparkles: ImageVector
    get() {
        // A stored vector returns at once, so none of the three paths is rebuilt after the first
        // read.
        sparklesCache?.let { return it }
        return ImageVector.Builder(
            name = "Sparkles24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Large sparkle on the left
            addPath(
                pathData = PathBuilder().apply {
                    // The outline starts on the shoulder just right of the bottom tip and runs
                    // counter-clockwise. Each arm is a short straight line to a tip, then a
                    // straight line back to the next shoulder, joined by a concave curve to the
                    // following shoulder. The tips are (9, 18.75), (2.25, 12), (9, 5.25) and
                    // (15.75, 12), so the star is centred on (9, 12) and reaches 6.75 units in
                    // each direction.
                    moveTo(9.8132f, 15.9038f)
                    lineTo(9.0f, 18.75f)
                    lineTo(8.1868f, 15.9038f)
                    curveTo(7.7597f, 14.4089f, 6.5911f, 13.2403f, 5.0962f, 12.8132f)
                    lineTo(2.25f, 12.0f)
                    lineTo(5.0962f, 11.1868f)
                    curveTo(6.5911f, 10.7597f, 7.7597f, 9.5911f, 8.1868f, 8.0962f)
                    lineTo(9.0f, 5.25f)
                    lineTo(9.8132f, 8.0962f)
                    curveTo(10.2403f, 9.5911f, 11.4089f, 10.7597f, 12.9038f, 11.1868f)
                    lineTo(15.75f, 12.0f)
                    lineTo(12.9038f, 12.8132f)
                    curveTo(11.4089f, 13.2403f, 10.2403f, 14.4089f, 9.8132f, 15.9038f)
                    // The last curve already ends at the start point, so close() adds no visible
                    // segment. It only lets the start and end meet with a round join instead of
                    // two caps.
                    close()
                }.nodes,
                fill = SolidColor(Color.Transparent),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
            )
            // Small sparkle top-right
            addPath(
                pathData = PathBuilder().apply {
                    // The same shape at a smaller size is centred on (18, 6) with a reach of 3.75.
                    // Its top tip at y = 2.25 minus the stroke's 1-unit half-width still stays
                    // inside the viewport, at 1.25.
                    moveTo(18.2589f, 8.7145f)
                    lineTo(18.0f, 9.75f)
                    lineTo(17.7411f, 8.7145f)
                    curveTo(17.4388f, 7.5053f, 16.4947f, 6.5612f, 15.2855f, 6.2589f)
                    lineTo(14.25f, 6.0f)
                    lineTo(15.2855f, 5.7411f)
                    curveTo(16.4947f, 5.4388f, 17.4388f, 4.4947f, 17.7411f, 3.2855f)
                    lineTo(18.0f, 2.25f)
                    lineTo(18.2589f, 3.2855f)
                    curveTo(18.5612f, 4.4947f, 19.5053f, 5.4388f, 20.7145f, 5.7411f)
                    lineTo(21.75f, 6.0f)
                    lineTo(20.7145f, 6.2589f)
                    curveTo(19.5053f, 6.5612f, 18.5612f, 7.5053f, 18.2589f, 8.7145f)
                    close()
                }.nodes,
                fill = SolidColor(Color.Transparent),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
            )
            // Tiny sparkle bottom-right
            addPath(
                pathData = PathBuilder().apply {
                    // The smallest sparkle is centred on (16.5, 18.75) with a reach of 3.0. Its
                    // bottom tip at 21.75 plus the 1-unit half-width ends at 22.75, just inside
                    // the 24-unit viewport.
                    moveTo(16.8942f, 20.5673f)
                    lineTo(16.5f, 21.75f)
                    lineTo(16.1058f, 20.5673f)
                    curveTo(15.8818f, 19.8954f, 15.3546f, 19.3682f, 14.6827f, 19.1442f)
                    lineTo(13.5f, 18.75f)
                    lineTo(14.6827f, 18.3558f)
                    curveTo(15.3546f, 18.1318f, 15.8818f, 17.6046f, 16.1058f, 16.9327f)
                    lineTo(16.5f, 15.75f)
                    lineTo(16.8942f, 16.9327f)
                    curveTo(17.1182f, 17.6046f, 17.6454f, 18.1318f, 18.3173f, 18.3558f)
                    lineTo(19.5f, 18.75f)
                    lineTo(18.3173f, 19.1442f)
                    curveTo(17.6454f, 19.3682f, 17.1182f, 19.8954f, 16.8942f, 20.5673f)
                    close()
                }.nodes,
                fill = SolidColor(Color.Transparent),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
            )
        }.build().also { sparklesCache = it }
    }
