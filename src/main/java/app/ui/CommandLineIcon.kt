/*
 * Builds a 24×24 stroked icon on the first read of the extension property and stores it in the
 * CommandLineIcon holder. Later reads return the cached vector without running the builder again.
 * A single path draws a chevron, a short dash and a rounded frame, each started with its own
 * moveTo.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

internal object CommandLineIcon {
    var commandLineIcon: ImageVector? = null
}

public val FilledIcons.commandLineIcon: ImageVector
    get() {
        if (CommandLineIcon.commandLineIcon != null) {
            return CommandLineIcon.commandLineIcon!!
        }
        // The default size of 24 dp matches the 24-unit viewport, so at default size one path unit
        // equals one dp.
        CommandLineIcon.commandLineIcon = Builder(name = "CommandLine24", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0x0000000000000000)), fillAlpha = 1.0f, stroke =
                    SolidColor(Color(0xFFeff5f7)), strokeAlpha = 1.0f, strokeLineWidth = 2.0f,
                    strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero) {
                // The chevron runs down-right from (6.75, 7.5) to its tip at (9.75, 9.75), then
                // back to (6.75, 12.0). The dash that follows sits on the same y = 12 line.
                moveTo(6.75f, 7.5f)
                lineTo(9.75f, 9.75f)
                lineTo(6.75f, 12.0f)
                moveTo(11.25f, 12.0f)
                horizontalLineTo(14.25f)
                // The frame spans x 3..21 and y 3.75..20.25 with a corner radius of 2.25. Each
                // curve control sits 1.2426 (2.25 × 0.5523) from its corner end, which
                // approximates a quarter circle.
                moveTo(5.25f, 20.25f)
                horizontalLineTo(18.75f)
                curveTo(19.9926f, 20.25f, 21.0f, 19.2426f, 21.0f, 18.0f)
                verticalLineTo(6.0f)
                curveTo(21.0f, 4.7574f, 19.9926f, 3.75f, 18.75f, 3.75f)
                horizontalLineTo(5.25f)
                curveTo(4.0074f, 3.75f, 3.0f, 4.7574f, 3.0f, 6.0f)
                verticalLineTo(18.0f)
                curveTo(3.0f, 19.2426f, 4.0074f, 20.25f, 5.25f, 20.25f)
                close()
            }
        }
        .build()
        return CommandLineIcon.commandLineIcon!!
    }
