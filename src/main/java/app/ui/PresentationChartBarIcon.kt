/*
 * Builds and caches a 24×24 stroked icon made of a board with rounded lower corners, three bars
 * inside it and a stand below. The first read of the extension property fills the
 * PresentationChartBarIcon holder; later reads return the stored vector. The single path is made
 * of many short subpaths, each begun with moveTo, so no segment is joined to the previous one.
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

internal object PresentationChartBarIcon {
    var presentationChartBarIcon: ImageVector? = null
}

public val FilledIcons.presentationChartBarIcon: ImageVector
    get() {
        if (PresentationChartBarIcon.presentationChartBarIcon != null) {
            return PresentationChartBarIcon.presentationChartBarIcon!!
        }
        PresentationChartBarIcon.presentationChartBarIcon =
                Builder(name = "PresentationChartBar24", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0x0000000000000000)), fillAlpha = 1.0f, stroke =
                    SolidColor(Color(0xFFeff5f7)), strokeAlpha = 1.0f, strokeLineWidth = 2.0f,
                    strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero) {
                // The left edge drops from the top rail at y 3 to y 14.25, then rounds into the
                // bottom edge with radius 2.25 (6.0 − 3.75).
                moveTo(3.75f, 3.0f)
                verticalLineTo(14.25f)
                curveTo(3.75f, 15.4926f, 4.7574f, 16.5f, 6.0f, 16.5f)
                horizontalLineTo(8.25f)
                // The top rail is drawn in three pieces from x 2.25 to 21.75, leaving a 1.5-unit
                // overhang past each side edge at x 3.75 and x 20.25.
                moveTo(3.75f, 3.0f)
                horizontalLineTo(2.25f)
                moveTo(3.75f, 3.0f)
                horizontalLineTo(20.25f)
                moveTo(20.25f, 3.0f)
                horizontalLineTo(21.75f)
                moveTo(20.25f, 3.0f)
                verticalLineTo(14.25f)
                curveTo(20.25f, 15.4926f, 19.2426f, 16.5f, 18.0f, 16.5f)
                horizontalLineTo(15.75f)
                // The bottom edge closes the board between the ends of the two rounded corners, at
                // x 8.25 and x 15.75.
                moveTo(8.25f, 16.5f)
                horizontalLineTo(15.75f)
                // Each stand leg splays outward 1 unit over 3 units of height. A crossbar at y
                // 19.5 joins the legs, and each leg then continues to a foot at y 21.
                moveTo(8.25f, 16.5f)
                lineTo(7.25f, 19.5f)
                moveTo(15.75f, 16.5f)
                lineTo(16.75f, 19.5f)
                moveTo(16.75f, 19.5f)
                lineTo(17.25f, 21.0f)
                moveTo(16.75f, 19.5f)
                horizontalLineTo(7.25f)
                moveTo(7.25f, 19.5f)
                lineTo(6.75f, 21.0f)
                // The bars stand at x 9, 12 and 15 on a shared baseline at y 12.75 and rise 1.5,
                // 3.75 and 6 units respectively.
                moveTo(9.0f, 11.25f)
                verticalLineTo(12.75f)
                moveTo(12.0f, 9.0f)
                verticalLineTo(12.75f)
                moveTo(15.0f, 6.75f)
                verticalLineTo(12.75f)
            }
        }
        .build()
        return PresentationChartBarIcon.presentationChartBarIcon!!
    }
