/*
 * Adds a paperAirplane icon to FilledIcons: a 24×24 outline-only paper plane. It is built on the
 * first read and then served from _paperAirplane.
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

val FilledIcons.paperAirplane: ImageVector
    get() {
        val builtIcon = _paperAirplane
        if (builtIcon != null) {
            return builtIcon
        }

        val newIcon = ImageVector.Builder(
            name = "PaperAirplane24",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
            autoMirror = false
        ).apply {
            // Color(0x0) has zero alpha, so nothing is filled and only the 2-unit stroke with
            // round caps and joins shows.
            path(
                fill = SolidColor(Color(0x0)),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2.0f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Closed dart: it runs from the notch at (6,12) to the upper tail tip, curves to
                // the nose near (21.5,12), curves to the lower tip, then returns to the notch.
                moveTo(5.9997f, 12.0f)
                lineTo(3.2688f, 3.1245f)
                curveTo(9.8839f, 5.0462f, 16.0276f, 8.076f, 21.4855f, 11.9997f)
                curveTo(16.0276f, 15.9235f, 9.884f, 18.9535f, 3.2689f, 20.8752f)
                lineTo(5.9997f, 12.0f)
                close()
                // A separate open subpath from the notch to x=13.5 draws the centre fold, with
                // round caps on its ends.
                moveTo(5.9997f, 12.0f)
                lineTo(13.5f, 12.0f)
            }
        }.build()
        _paperAirplane = newIcon
        return newIcon
    }

private var _paperAirplane: ImageVector? = null
