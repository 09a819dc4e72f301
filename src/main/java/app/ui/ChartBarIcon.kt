/*
 * Defines a 24 dp bar-chart outline icon as a Compose ImageVector that is built once and then
 * reused. The chartBar getter on FilledIcons checks a private backing field. On first access it
 * builds the vector from three stroked paths on a 24 by 24 viewport and stores it. Every later
 * access returns that same instance.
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

internal val FilledIcons.chartBar: ImageVector
    get() {
        // A non-null field means the vector was already built, so the paths are not rebuilt on
        // later accesses.
        if (_chartBar != null) {
            return _chartBar!!
        }
        // The viewport matches the default size, so one path unit maps to one dp at the default
        // size.
        _chartBar = ImageVector.Builder(name = "ChartBar24", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // The fill color has zero alpha, so only the 2-unit round stroke shows. All three bars
            // use identical paint settings.
            path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFFEFF5F7)),
                    strokeLineWidth = 2.0f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero) {
                // Each bar is a rounded rectangle traced from the top-left corner, across the top,
                // down the right side, along the bottom and back up. Each corner curves over 1.125
                // units, for example from 3.0,13.125 to 4.125,12.0. This bar spans x 3 to 7.5 and
                // y 12 to 21.
                moveTo(3.0f, 13.125f)
                curveTo(3.0f, 12.5037f, 3.5037f, 12.0f, 4.125f, 12.0f)
                horizontalLineTo(6.375f)
                curveTo(6.9963f, 12.0f, 7.5f, 12.5037f, 7.5f, 13.125f)
                verticalLineTo(19.875f)
                curveTo(7.5f, 20.4963f, 6.9963f, 21.0f, 6.375f, 21.0f)
                horizontalLineTo(4.125f)
                curveTo(3.5037f, 21.0f, 3.0f, 20.4963f, 3.0f, 19.875f)
                verticalLineTo(13.125f)
                close()
            }
            path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFFEFF5F7)),
                    strokeLineWidth = 2.0f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero) {
                // The middle bar has the same 4.5-unit width, with its top raised to y 7.5. Its
                // bottom stays at 21, so all bars share one baseline.
                moveTo(9.75f, 8.625f)
                curveTo(9.75f, 8.0037f, 10.2537f, 7.5f, 10.875f, 7.5f)
                horizontalLineTo(13.125f)
                curveTo(13.7463f, 7.5f, 14.25f, 8.0037f, 14.25f, 8.625f)
                verticalLineTo(19.875f)
                curveTo(14.25f, 20.4963f, 13.7463f, 21.0f, 13.125f, 21.0f)
                horizontalLineTo(10.875f)
                curveTo(10.2537f, 21.0f, 9.75f, 20.4963f, 9.75f, 19.875f)
                verticalLineTo(8.625f)
                close()
            }
            path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFFEFF5F7)),
                    strokeLineWidth = 2.0f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero) {
                // The tallest bar spans x 16.5 to 21 and y 3 to 21. The gaps between bars are 2.25
                // units (7.5 to 9.75 and 14.25 to 16.5).
                moveTo(16.5f, 4.125f)
                curveTo(16.5f, 3.5037f, 17.0037f, 3.0f, 17.625f, 3.0f)
                horizontalLineTo(19.875f)
                curveTo(20.4963f, 3.0f, 21.0f, 3.5037f, 21.0f, 4.125f)
                verticalLineTo(19.875f)
                curveTo(21.0f, 20.4963f, 20.4963f, 21.0f, 19.875f, 21.0f)
                horizontalLineTo(17.625f)
                curveTo(17.0037f, 21.0f, 16.5f, 20.4963f, 16.5f, 19.875f)
                verticalLineTo(4.125f)
                close()
            }
        }.build()
        // The field was assigned a built vector just above, so the assertion reads that value.
        return _chartBar!!
    }

/**
 * Cache for chartBar, which stays null until the first access and is never reset by the code here.
 */
private var _chartBar: ImageVector? = null
