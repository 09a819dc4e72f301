/*
 * Lazily builds a two-note music icon and caches it in musicalNote. The outline is one path made
 * of several subpaths: two parallel slanted bars, two stems and two note heads. It is stroked 2
 * units wide with a transparent fill.
 */
@file:JvmName("MusicalNoteIcon")

package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var musicalNote: ImageVector? = null

fun FilledIcons.getMusicalNote(): ImageVector {
    val current = musicalNote
    if (current != null) {
        return current
    }
    val newIcon = ImageVector.Builder(
        name = "MusicalNote24",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        path(
            fill = SolidColor(Color(0x00000000)),
            stroke = SolidColor(Color(0xFFEFF5F7)),
            strokeLineWidth = 2f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            pathFillType = PathFillType.NonZero
        ) {
            // Crossbar: from (9, 9) to (19.5, 6)
            moveTo(9.0f, 9.0f)
            // Parallel to the top bar drawn further down. Both drop 3 units over 10.5 across, and
            // this one sits 3.75 units lower: at x = 9 it is at y 9 against 5.25.
            lineTo(19.5f, 6.0f)

            // Right note head
            moveTo(19.5f, 12.5528f)
            verticalLineTo(16.3028f)
            curveTo(19.5f, 17.3074f, 18.834f, 18.1903f, 17.8681f, 18.4663f)
            lineTo(16.5481f, 18.8434f)
            curveTo(15.3964f, 19.1724f, 14.25f, 18.3077f, 14.25f, 17.1099f)
            curveTo(14.25f, 16.305f, 14.7836f, 15.5975f, 15.5576f, 15.3764f)
            lineTo(17.8681f, 14.7163f)
            curveTo(18.834f, 14.4403f, 19.5f, 13.5574f, 19.5f, 12.5528f)
            // close() returns to (19.5, 12.5528), the point this head subpath started from, where
            // the right stem begins.
            close()

            // Stems and top bar: from (19.5, 12.5528) up to (19.5, 2.25), across to (9, 5.25), down to (9, 15.5528)
            moveTo(19.5f, 12.5528f)
            verticalLineTo(2.25f)
            lineTo(9.0f, 5.25f)
            verticalLineTo(15.5528f)
            // This moveTo repeats the current point but starts a new subpath. The close() below
            // then joins back to (9, 15.5528) instead of to (19.5, 12.5528), where the stem
            // subpath began.
            moveTo(9.0f, 15.5528f)

            // Left note head
            verticalLineTo(19.3028f)
            curveTo(9.0f, 20.3074f, 8.3341f, 21.1903f, 7.3681f, 21.4663f)
            lineTo(6.0481f, 21.8434f)
            curveTo(4.8965f, 22.1724f, 3.75f, 21.3077f, 3.75f, 20.1099f)
            curveTo(3.75f, 19.305f, 4.2836f, 18.5975f, 5.0576f, 18.3764f)
            lineTo(7.3681f, 17.7163f)
            curveTo(8.3341f, 17.4403f, 9.0f, 16.5574f, 9.0f, 15.5528f)
            close()
        }
    }.build()

    musicalNote = newIcon
    return newIcon
}
