/*
 * Builds the 24dp back-arrow vector on the first call and keeps it in a file-level variable for
 * every later call.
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
 * Null until the first arrowLeft() call stores the built vector; later calls return that same
 * instance.
 */
private var cachedArrowLeft: ImageVector? = null

/** The back arrow: a stroked arrow pointing left, built once. */
fun FilledIcons.arrowLeft(): ImageVector =
    cachedArrowLeft ?: ImageVector.Builder(
        name = "ArrowLeft24", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f
    ).apply {
        // Stroke only: the fill colour has zero alpha, so nothing is filled, and the 2-unit stroke
        // has round caps and joins.
        path(
            fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFFEFF5F7)), strokeLineWidth = 2f,
            strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round, pathFillType = PathFillType.NonZero
        ) {
            // Head first: from (10.5,19.5) to the tip at (3,12) and on to (10.5,4.5), then a fresh
            // move back to the tip for the 18-unit shaft out to (21,12).
            moveTo(10.5f, 19.5f)
            lineTo(3f, 12f)
            lineTo(10.5f, 4.5f)
            moveTo(3f, 12f)
            lineTo(21f, 12f)
        }
    }.build().also { cachedArrowLeft = it }
