/*
 * Builds a 24 by 24 outline-only vector icon on first access and stores it in a file-private
 * variable. Later reads of the extension property return that same ImageVector without rebuilding
 * the path. Strokes are 2 units wide with rounded caps and joins.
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
 * Null until the getter first runs; only the also block at the end of the build writes it.
 */
private var backspaceIcon: ImageVector? = null

val FilledIcons.Backspace24: ImageVector
    get() {
        val icon = backspaceIcon
        if (icon != null) return icon
        // The fill is Color(0), which has zero alpha, so only the stroke is visible.
        return ImageVector.Builder(
            name = "Backspace24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).addPath(
            pathData = PathBuilder().apply {
                // Each moveTo starts a separate open stroke, so these four short segments all meet
                // at 14.25,12 without being joined to one another.
                moveTo(12.0f, 9.75f)
                lineTo(14.25f, 12.0f)
                moveTo(14.25f, 12.0f)
                lineTo(16.5f, 14.25f)
                moveTo(14.25f, 12.0f)
                lineTo(16.5f, 9.75f)
                moveTo(14.25f, 12.0f)
                lineTo(12.0f, 14.25f)
                // This subpath runs through straight edges and cubic corner curves; close() then
                // joins its last point back to 9.42,19.17.
                moveTo(9.42f, 19.17f)
                lineTo(3.045f, 12.795f)
                curveTo(2.8343f, 12.5841f, 2.716f, 12.2981f, 2.716f, 12.0f)
                curveTo(2.716f, 11.7019f, 2.8343f, 11.4159f, 3.045f, 11.205f)
                lineTo(9.42f, 4.83f)
                curveTo(9.631f, 4.619f, 9.918f, 4.5f, 10.216f, 4.5f)
                horizontalLineTo(19.5f)
                curveTo(20.0968f, 4.5f, 20.669f, 4.7371f, 21.091f, 5.159f)
                curveTo(21.513f, 5.581f, 21.75f, 6.1533f, 21.75f, 6.75f)
                verticalLineTo(17.25f)
                curveTo(21.75f, 17.8467f, 21.513f, 18.419f, 21.091f, 18.841f)
                curveTo(20.669f, 19.2629f, 20.0968f, 19.5f, 19.5f, 19.5f)
                horizontalLineTo(10.216f)
                curveTo(9.918f, 19.5f, 9.631f, 19.381f, 9.42f, 19.17f)
                close()
            }.nodes,
            fill = SolidColor(Color(0)),
            stroke = SolidColor(Color(0xffeff5f7)),
            strokeLineWidth = 2f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round
        ).build().also { backspaceIcon = it }
    }
