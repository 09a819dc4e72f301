/*
 * Builds a 24 by 24 outlined icon of a box with a lid and a downward arrow as a Compose
 * ImageVector. The first getIcon call builds it, and the object keeps it for later calls.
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
 *
 *
 * ArchiveBoxArrowDown24
 *
 *
 *
 * 24x24
 */
object ArchiveBoxArrowDown24Icon {
    private var cachedIcon: ImageVector? = null

    fun getIcon(icons: FilledIcons): ImageVector {
        // Later calls return the vector stored by the first build.
        cachedIcon?.let { return it }

        val outlineBrush = SolidColor(Color(0xFFEFF5F7))
        // A zero-alpha fill, so only the 2-wide round-capped stroke drawn with outlineBrush shows.
        val fillBrush = SolidColor(Color(0x00000000))

        // A 24 by 24 viewport on 24dp, so one path unit is one dp.
        return ImageVector.Builder("ArchiveBoxArrowDown24", 24.dp, 24.dp, 24f, 24f).apply {
            path("", fillBrush, 1f, outlineBrush, 1f, 2f, StrokeCap.Round, StrokeJoin.Round, 4f) {
                // Box body: sides from y 7.5 down to a rounded bottom edge at 20.25, left open at
                // the top.
                moveTo(20.25f, 7.5f)
                lineTo(19.6246f, 18.1321f)
                curveTo(19.5546f, 19.3214f, 18.5698f, 20.25f, 17.3785f, 20.25f)
                horizontalLineTo(6.6215f)
                curveTo(5.4302f, 20.25f, 4.4454f, 19.3214f, 4.3754f, 18.1321f)
                lineTo(3.75f, 7.5f)

                // Shaft at x 12 from 10.5 to 17.25; the two strokes from its tip to (9, 14.25) and
                // (15, 14.25) form the arrowhead.
                moveTo(12.0f, 10.5f)
                verticalLineTo(17.25f)

                moveTo(12.0f, 17.25f)
                lineTo(9.0f, 14.25f)

                moveTo(12.0f, 17.25f)
                lineTo(15.0f, 14.25f)

                // Lid: a rounded rectangle from y 3.75 to 7.5 resting on the body's open top.
                moveTo(3.375f, 7.5f)
                horizontalLineTo(20.625f)
                curveTo(21.2463f, 7.5f, 21.75f, 6.9963f, 21.75f, 6.375f)
                verticalLineTo(4.875f)
                curveTo(21.75f, 4.2537f, 21.2463f, 3.75f, 20.625f, 3.75f)
                horizontalLineTo(3.375f)
                curveTo(2.7537f, 3.75f, 2.25f, 4.2537f, 2.25f, 4.875f)
                verticalLineTo(6.375f)
                curveTo(2.25f, 6.9963f, 2.7537f, 7.5f, 3.375f, 7.5f)
                close()
            }
        }.build().also { cachedIcon = it }
    }
}
