/*
 * Lazily builds a 24×24 stroke-only vector icon and caches it in a file-private variable, so every
 * read of the FilledIcons.BuildingLibrary property after the first returns the same ImageVector
 * instance.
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
 * Stays null until the getter first runs; after that it holds the built icon for all later reads.
 */
private var icon: ImageVector? = null

val FilledIcons.BuildingLibrary: ImageVector
    get() {
        var currentIcon = icon
        // Cache hit: skips rebuilding the path on every recomposition that reads the property.
        if (currentIcon != null) return currentIcon
        currentIcon = ImageVector.Builder(
            name = "BuildingLibrary24",
            defaultWidth = 24f.dp,
            defaultHeight = 24f.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Color(0) is fully transparent, so only the 2-unit, round-capped stroke is visible.
            path(
                fill = SolidColor(Color(0)),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                pathFillType = PathFillType.NonZero
            ) {
                // Three column strokes at x = 8.25, 12 and 15.75, each running from the base (y =
                // 21) up to y = 12.75.
                moveTo(12f, 21f)
                verticalLineTo(12.75f)
                moveTo(15.75f, 21f)
                verticalLineTo(12.75f)
                moveTo(8.25f, 21f)
                verticalLineTo(12.75f)
                // Roof: two lines meeting at the apex (12, 3).
                moveTo(3f, 9f)
                lineTo(12f, 3f)
                lineTo(21f, 9f)
                moveTo(19.5f, 21f)
                // Side walls joined by two curves that arch up to y = 9.75 at the centre.
                verticalLineTo(10.3325f)
                curveTo(17.0563f, 9.9491f, 14.5514f, 9.75f, 12f, 9.75f)
                curveTo(9.4486f, 9.75f, 6.9437f, 9.9491f, 4.5f, 10.3325f)
                verticalLineTo(21f)
                moveTo(3f, 21f)
                horizontalLineTo(21f)
                // The square is only 0.0075 units wide, so the round-capped 2-unit stroke draws it
                // as a single dot.
                moveTo(12f, 6.75f)
                horizontalLineTo(12.0075f)
                verticalLineTo(6.7575f)
                horizontalLineTo(12f)
                verticalLineTo(6.75f)
                close()
            }
        }.build()
        icon = currentIcon
        return currentIcon
    }
