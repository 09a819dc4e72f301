/*
 * Builds a 24×24 vector of four rounded squares in a 2×2 grid, exposed as an extension property on
 * FilledIcons. The first read builds the ImageVector and stores it in squaresCache, and later
 * reads return that same instance. Each square is a separate stroke-only path over a transparent
 * fill with the same 2-unit round stroke. The columns span x 3.75–10.5 and 13.5–20.25, and the
 * rows span y over the same ranges.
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
 * Four rounded squares in a 2×2 grid, outlined with 2px round strokes;
 * built once and cached.
 */
private var squaresCache: ImageVector? = null

val FilledIcons.squares: ImageVector
    get() {
        // A stored vector returns at once, so the four paths are built only on the first read.
        squaresCache?.let { return it }
        return ImageVector.Builder(
            name = "Squares24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // The top-left square is 6.75 units wide, with corners of radius 2.25. That
                    // leaves straight edges of 2.25, from 6.0 to 8.25. Each corner's control
                    // points sit 1.2426 from its ends, which is 2.25 × 0.5523, the usual cubic
                    // factor for a quarter circle. Every square is drawn clockwise starting on its
                    // left edge.
                    moveTo(3.75f, 6.0f)
                    curveTo(3.75f, 4.7574f, 4.7574f, 3.75f, 6.0f, 3.75f)
                    horizontalLineTo(8.25f)
                    curveTo(9.4926f, 3.75f, 10.5f, 4.7574f, 10.5f, 6.0f)
                    verticalLineTo(8.25f)
                    curveTo(10.5f, 9.4926f, 9.4926f, 10.5f, 8.25f, 10.5f)
                    horizontalLineTo(6.0f)
                    curveTo(4.7574f, 10.5f, 3.75f, 9.4926f, 3.75f, 8.25f)
                    verticalLineTo(6.0f)
                    close()
                }.nodes,
                fill = SolidColor(Color.Transparent),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
            )
            addPath(
                pathData = PathBuilder().apply {
                    // The bottom-left square repeats the top-left shape shifted down by 9.75. The
                    // 3-unit gap between rows, from 10.5 to 13.5, narrows to 1 visible unit once
                    // each 2-unit stroke adds its half-width on both sides.
                    moveTo(3.75f, 15.75f)
                    curveTo(3.75f, 14.5074f, 4.7574f, 13.5f, 6.0f, 13.5f)
                    horizontalLineTo(8.25f)
                    curveTo(9.4926f, 13.5f, 10.5f, 14.5074f, 10.5f, 15.75f)
                    verticalLineTo(18.0f)
                    curveTo(10.5f, 19.2426f, 9.4926f, 20.25f, 8.25f, 20.25f)
                    horizontalLineTo(6.0f)
                    curveTo(4.7574f, 20.25f, 3.75f, 19.2426f, 3.75f, 18.0f)
                    verticalLineTo(15.75f)
                    close()
                }.nodes,
                fill = SolidColor(Color.Transparent),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
            )
            addPath(
                pathData = PathBuilder().apply {
                    // The top-right square repeats the top-left shape shifted right by 9.75, so
                    // the column gap matches the row gap.
                    moveTo(13.5f, 6.0f)
                    curveTo(13.5f, 4.7574f, 14.5074f, 3.75f, 15.75f, 3.75f)
                    horizontalLineTo(18.0f)
                    curveTo(19.2426f, 3.75f, 20.25f, 4.7574f, 20.25f, 6.0f)
                    verticalLineTo(8.25f)
                    curveTo(20.25f, 9.4926f, 19.2426f, 10.5f, 18.0f, 10.5f)
                    horizontalLineTo(15.75f)
                    curveTo(14.5074f, 10.5f, 13.5f, 9.4926f, 13.5f, 8.25f)
                    verticalLineTo(6.0f)
                    close()
                }.nodes,
                fill = SolidColor(Color.Transparent),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
            )
            addPath(
                pathData = PathBuilder().apply {
                    // The bottom-right square is shifted by 9.75 on both axes. Its outer stroke
                    // edge reaches 21.25, leaving a 2.75-unit margin to the viewport edge, the
                    // same as on the top and left.
                    moveTo(13.5f, 15.75f)
                    curveTo(13.5f, 14.5074f, 14.5074f, 13.5f, 15.75f, 13.5f)
                    horizontalLineTo(18.0f)
                    curveTo(19.2426f, 13.5f, 20.25f, 14.5074f, 20.25f, 15.75f)
                    verticalLineTo(18.0f)
                    curveTo(20.25f, 19.2426f, 19.2426f, 20.25f, 18.0f, 20.25f)
                    horizontalLineTo(15.75f)
                    curveTo(14.5074f, 20.25f, 13.5f, 19.2426f, 13.5f, 18.0f)
                    verticalLineTo(15.75f)
                    close()
                }.nodes,
                fill = SolidColor(Color.Transparent),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
            )
        }.build().also { squaresCache = it }
    }
