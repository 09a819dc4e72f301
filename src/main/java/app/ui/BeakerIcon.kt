/*
 * Builds a 24 dp beaker outline as a Compose ImageVector on the first call and keeps it in a
 * file-private variable, so later calls return that same instance. The whole drawing is one
 * stroked path with a fully transparent fill, so only the contour shows. Several subpaths restart
 * with moveTo at shared points, so separate strokes fan out from the rim corners and from the
 * point where the liquid line meets the right wall.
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
 * Holds the built beaker; it stays null until the first getBeaker call fills it.
 */
private var cachedBeaker24: ImageVector? = null

fun FilledIcons.getBeaker(): ImageVector {
    // Once the cache is set, the builder below never runs again.
    cachedBeaker24?.let { return it }

    return ImageVector.Builder(
        name = "Beaker24",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // Outlined shape: transparent fill, stroked contour
        path(
            fill = SolidColor(Color(0x00000000)),
            stroke = SolidColor(Color(0xFFEFF5F7)),
            strokeLineWidth = 2.0f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // Left rim corner; the subpaths at this point draw the left wall down to (5, 14.5), a
            // short lip out to x=9 and the rim arc across to the right corner.
            moveTo(9.75F, 3.1041F)
            verticalLineTo(8.818F)
            curveTo(9.75F, 9.4148F, 9.5129F, 9.9871F, 9.091F, 10.409F)
            lineTo(5F, 14.5F)
            moveTo(9.75F, 3.1041F)
            curveTo(9.4988F, 3.1274F, 9.2488F, 3.1546F, 9F, 3.1857F)
            moveTo(9.75F, 3.1041F)
            curveTo(10.4907F, 3.0352F, 11.2412F, 3F, 12F, 3F)
            curveTo(12.7587F, 3F, 13.5092F, 3.0352F, 14.25F, 3.1041F)
            moveTo(14.25F, 3.1041F)
            verticalLineTo(8.818F)
            curveTo(14.25F, 9.4148F, 14.487F, 9.9871F, 14.909F, 10.409F)
            lineTo(19.8F, 15.3F)
            moveTo(14.25F, 3.1041F)
            curveTo(14.5011F, 3.1274F, 14.7511F, 3.1546F, 15F, 3.1857F)
            // Wavy liquid surface from the right wall back to the left wall's end at (5, 14.5),
            // dipping through (12, 15).
            moveTo(19.8F, 15.3F)
            lineTo(18.2299F, 15.6925F)
            curveTo(16.1456F, 16.2136F, 13.9216F, 15.9608F, 12F, 15F)
            curveTo(10.0784F, 14.0392F, 7.8543F, 13.7864F, 5.7701F, 14.3075F)
            lineTo(5F, 14.5F)
            // Flask base, curving round the bottom corners to close the outline at (5, 14.5).
            moveTo(19.8F, 15.3F)
            lineTo(21.2022F, 16.7022F)
            curveTo(22.4341F, 17.9341F, 21.8527F, 20.0202F, 20.1354F, 20.3134F)
            curveTo(17.4911F, 20.7649F, 14.773F, 21F, 12F, 21F)
            curveTo(9.227F, 21F, 6.5089F, 20.7649F, 3.8646F, 20.3134F)
            curveTo(2.1472F, 20.0202F, 1.5659F, 17.9341F, 2.7978F, 16.7022F)
            lineTo(5F, 14.5F)
        }
    }.build()
        .also { cachedBeaker24 = it }
}
