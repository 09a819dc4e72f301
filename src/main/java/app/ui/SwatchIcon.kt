/*
 * Lazily builds a 24×24 stroke-only vector icon and caches it in a file-private variable, so later
 * reads of FilledIcons.Swatch return the same ImageVector instance. The single path is made of
 * several subpaths started with moveTo. Each subpath is stroked with rounded caps and joins, and
 * none is filled.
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
 * Stays null until the first read of the property, then keeps the built icon.
 */
private var icon: ImageVector? = null

val FilledIcons.Swatch: ImageVector
    get() {
        var currentIcon = icon
        // Returns the cached icon without building a new one.
        if (currentIcon != null) return currentIcon
        currentIcon = ImageVector.Builder(
            name = "Swatch24",
            defaultWidth = 24f.dp,
            defaultHeight = 24f.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Transparent fill (Color(0)), so only the 2-unit stroke shows.
            path(
                fill = SolidColor(Color(0)),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                pathFillType = PathFillType.NonZero
            ) {
                // Short curve along the bottom-left, then a line up to (15.8033, 13.5), where the
                // right-hand shapes also end.
                moveTo(4.0984f, 19.9017f)
                curveTo(5.5628f, 21.3661f, 7.9372f, 21.3661f, 9.4017f, 19.9017f)
                lineTo(15.8033f, 13.5f)
                // Left panel: a tall rectangle from x = 3 to 10.5 with small rounded top corners
                // and a rounded bottom centred on (6.75, 21). It is drawn as two subpaths that
                // both start at (6.75, 21).
                moveTo(6.75f, 21f)
                curveTo(4.6789f, 21f, 3f, 19.3211f, 3f, 17.25f)
                verticalLineTo(4.125f)
                curveTo(3f, 3.5037f, 3.5037f, 3f, 4.125f, 3f)
                horizontalLineTo(9.375f)
                curveTo(9.9963f, 3f, 10.5f, 3.5037f, 10.5f, 4.125f)
                verticalLineTo(8.1967f)
                moveTo(6.75f, 21f)
                curveTo(8.8211f, 21f, 10.5f, 19.3211f, 10.5f, 17.25f)
                verticalLineTo(8.1967f)
                // Bottom-right panel: from (6.75, 21) to x = 21 with rounded corners, closing at
                // (15.8033, 13.5).
                moveTo(6.75f, 21f)
                horizontalLineTo(19.875f)
                curveTo(20.4963f, 21f, 21f, 20.4963f, 21f, 19.875f)
                verticalLineTo(14.625f)
                curveTo(21f, 14.0037f, 20.4963f, 13.5f, 19.875f, 13.5f)
                horizontalLineTo(15.8033f)
                // Middle panel: a diagonal strip from (10.5, 8.1967) to (15.8033, 13.5) with two
                // rounded corners, linking the left and bottom panels.
                moveTo(10.5f, 8.1967f)
                lineTo(13.3791f, 5.3176f)
                curveTo(13.8185f, 4.8782f, 14.5308f, 4.8782f, 14.9701f, 5.3176f)
                lineTo(18.6824f, 9.0299f)
                curveTo(19.1218f, 9.4692f, 19.1218f, 10.1815f, 18.6824f, 10.6209f)
                lineTo(15.8033f, 13.5f)
                // A 0.0075-unit square that the round-capped stroke renders as a dot at (6.75,
                // 17.25).
                moveTo(6.75f, 17.25f)
                horizontalLineTo(6.7575f)
                verticalLineTo(17.2575f)
                horizontalLineTo(6.75f)
                verticalLineTo(17.25f)
                close()
            }
        }.build()
        // Stores the new icon so that later reads take the cached branch above.
        icon = currentIcon
        return currentIcon
    }
