/*
 * Builds a 24 by 24 dp stroked vector on first read of supportIcon and caches it in a file-private
 * variable, so later reads return the same ImageVector. The path is made only of open subpaths: an
 * outer circle of radius 9 and an inner circle of radius 3.75, both centred on (12, 12), plus
 * eight straight connectors that pair up at the four diagonals. Each moveTo starts a fresh stroke,
 * and the pieces meet at shared end points.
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
 * Null until the first read. Being private to this file, it stays apart from the same-named caches
 * in the other icon files.
 */
private var cachedIcon: ImageVector? = null

val FilledIcons.supportIcon
    get() = cachedIcon.let {
        // On a cache hit, return@let exits only the let lambda, so the cached vector becomes the
        // getter's result and nothing is rebuilt.
        if (it != null) return@let it

        val newValue = ImageVector.Builder(
            name = "Support24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // The zero-alpha fill leaves only the stroke visible. Round caps and joins smooth the
            // spots where separate strokes meet end to end.
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
            ) {
                // A point on the outer circle: (16.7124, 4.3299) is (12 + 4.7124, 12 − 7.6701),
                // and 4.7124² + 7.6701² ≈ 81 = 9².
                moveTo(16.7124f, 4.3299f)
                // The short outer arc to (19.6701, 7.2876) is split into two cubics that meet at
                // (18.364, 5.636). That point lies on the diagonal, since 6.364 × √2 ≈ 9.
                curveTo(
                    17.2999f,
                    4.6915f,
                    17.8548f,
                    5.1269f,
                    18.364f,
                    5.636f
                )
                curveTo(
                    18.8731f,
                    6.1452f,
                    19.3085f,
                    6.7001f,
                    19.6701f,
                    7.2876f
                )
                // Returns to the same point so the connector and the long top arc each start there
                // as their own subpath.
                moveTo(16.7124f, 4.3299f)
                // The first connector ends on the inner circle at (13.2636, 8.4684), which is (12
                // + 1.2636, 12 − 3.5316), at radius 3.75.
                lineTo(13.2636f, 8.4684f)
                moveTo(16.7124f, 4.3299f)
                // The long arc across the top ends at (7.2876, 4.3299), the mirror of its start
                // across x = 12.
                curveTo(
                    13.8316f,
                    2.5567f,
                    10.1684f,
                    2.5567f,
                    7.2876f,
                    4.3299f
                )
                // The second connector of the upper-right pair. Together with the one from
                // (16.7124, 4.3299), it bounds the short outer arc drawn first.
                moveTo(19.6701f, 7.2876f)
                lineTo(15.5316f, 10.7364f)
                // The long arc down the right side to (19.6701, 16.7124) mirrors the top arc
                // across the diagonal.
                moveTo(19.6701f, 7.2876f)
                curveTo(
                    21.4433f,
                    10.1684f,
                    21.4433f,
                    13.8316f,
                    19.6701f,
                    16.7124f
                )
                // The inner circle begins here. As on the outer circle, each short arc between two
                // connector ends is two cubics meeting on the diagonal, here at (14.6517, 9.3483).
                moveTo(15.5316f, 10.7364f)
                curveTo(
                    15.3507f,
                    10.2297f,
                    15.0574f,
                    9.7541f,
                    14.6517f,
                    9.3483f
                )
                curveTo(
                    14.2459f,
                    8.9426f,
                    13.7703f,
                    8.6493f,
                    13.2636f,
                    8.4684f
                )
                // The right-hand arc of the inner circle runs down to (15.5316, 13.2636), between
                // the right-hand connector ends.
                moveTo(15.5316f, 10.7364f)
                curveTo(
                    15.8228f,
                    11.5519f,
                    15.8228f,
                    12.4481f,
                    15.5316f,
                    13.2636f
                )
                // The top arc of the inner circle runs leftward to (10.7364, 8.4684), where the
                // upper-left connector later starts.
                moveTo(13.2636f, 8.4684f)
                curveTo(
                    12.4481f,
                    8.1772f,
                    11.5519f,
                    8.1772f,
                    10.7364f,
                    8.4684f
                )
                // The lower-right short inner arc is split at (14.6517, 14.6517) and ends at
                // (13.2636, 15.5316).
                moveTo(15.5316f, 13.2636f)
                curveTo(
                    15.3507f,
                    13.7703f,
                    15.0574f,
                    14.2459f,
                    14.6517f,
                    14.6517f
                )
                curveTo(
                    14.2459f,
                    15.0574f,
                    13.7703f,
                    15.3507f,
                    13.2636f,
                    15.5316f
                )
                moveTo(15.5316f, 13.2636f)
                // This connector goes back out to (19.6701, 16.7124) and mirrors the one from
                // (19.6701, 7.2876) across y = 12.
                lineTo(19.6701f, 16.7124f)
                moveTo(19.6701f, 16.7124f)
                curveTo(
                    19.3085f,
                    17.2999f,
                    18.8731f,
                    17.8548f,
                    18.364f,
                    18.364f
                )
                curveTo(
                    17.8548f,
                    18.8731f,
                    17.2999f,
                    19.3085f,
                    16.7124f,
                    19.6701f
                )
                // With the connector just drawn, this one meets the outer circle at both ends of
                // the lower-right short arc.
                moveTo(16.7124f, 19.6701f)
                lineTo(13.2636f, 15.5316f)
                moveTo(16.7124f, 19.6701f)
                curveTo(
                    13.8316f,
                    21.4433f,
                    10.1684f,
                    21.4433f,
                    7.2876f,
                    19.6701f
                )
                // The bottom arc of the inner circle runs leftward to (10.7364, 15.5316).
                moveTo(13.2636f, 15.5316f)
                curveTo(
                    12.4481f,
                    15.8228f,
                    11.5519f,
                    15.8228f,
                    10.7364f,
                    15.5316f
                )
                // The lower-left short inner arc ends at (8.4684, 13.2636), the inner end of the
                // connector drawn after the next outer arcs.
                moveTo(10.7364f, 15.5316f)
                curveTo(
                    10.2297f,
                    15.3507f,
                    9.7541f,
                    15.0574f,
                    9.3483f,
                    14.6517f
                )
                curveTo(
                    8.9426f,
                    14.2459f,
                    8.6493f,
                    13.7704f,
                    8.4684f,
                    13.2636f
                )
                moveTo(10.7364f, 15.5316f)
                // The connectors of the lower-left pair run from (10.7364, 15.5316) here and from
                // (8.4684, 13.2636) below.
                lineTo(7.2876f, 19.6701f)
                moveTo(7.2876f, 19.6701f)
                curveTo(
                    6.7001f,
                    19.3085f,
                    6.1452f,
                    18.8731f,
                    5.636f,
                    18.364f
                )
                curveTo(
                    5.1269f,
                    17.8548f,
                    4.6915f,
                    17.2999f,
                    4.3299f,
                    16.7124f
                )
                moveTo(4.3299f, 16.7124f)
                lineTo(8.4684f, 13.2636f)
                // The long left arc rises to (4.3299, 7.2876). Together with the top, right and
                // bottom arcs and the four short ones, it makes the outer circle complete.
                moveTo(4.3299f, 16.7124f)
                curveTo(
                    2.5567f,
                    13.8316f,
                    2.5567f,
                    10.1684f,
                    4.3299f,
                    7.2876f
                )
                moveTo(8.4684f, 13.2636f)
                // The left arc of the inner circle runs upward to (8.4684, 10.7364).
                curveTo(
                    8.1772f,
                    12.4481f,
                    8.1772f,
                    11.5519f,
                    8.4684f,
                    10.7364f
                )
                // The last short inner arc ends at (10.7364, 8.4684), where the top inner arc
                // began, which completes the inner circle.
                moveTo(8.4684f, 10.7364f)
                curveTo(
                    8.6493f,
                    10.2297f,
                    8.9426f,
                    9.7541f,
                    9.3483f,
                    9.3483f
                )
                curveTo(
                    9.7541f,
                    8.9426f,
                    10.2297f,
                    8.6493f,
                    10.7364f,
                    8.4684f
                )
                // The upper-left pair of connectors. The second one, from (10.7364, 8.4684) to
                // (7.2876, 4.3299), ends where the long top outer arc stopped.
                moveTo(8.4684f, 10.7364f)
                lineTo(4.3299f, 7.2876f)
                moveTo(10.7364f, 8.4684f)
                lineTo(7.2876f, 4.3299f)
                // The final short outer arc, split at (5.636, 5.636), ends at (4.3299, 7.2876),
                // where both the left long arc and the last connector end.
                moveTo(7.2876f, 4.3299f)
                curveTo(
                    6.7001f,
                    4.6915f,
                    6.1452f,
                    5.1269f,
                    5.636f,
                    5.636f
                )
                curveTo(
                    5.1269f,
                    6.1452f,
                    4.6915f,
                    6.7001f,
                    4.3299f,
                    7.2876f
                )
            }
        }.build()

        // Stored before returning, so later reads take the cache-hit branch and skip the builder.
        cachedIcon = newValue
        newValue
    }
