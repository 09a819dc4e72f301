/*
 * Supplies a 24 by 24 watchlist vector as an extension property, built on first read and cached in
 * a private top-level variable for later reads. A single filled path uses even-odd filling, so
 * each inner contour cuts a hole in the one around it. This turns a star and a rounded rectangle
 * into outlines beside a bracket shape.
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

// Built once and cached.
private var _watchlist: ImageVector? = null
val FilledIcons.watchlist: ImageVector
    get() {
        // Only a null cache reaches the builder.
        if (_watchlist != null) return _watchlist!!
        _watchlist = ImageVector.Builder(
            name         = "Watchlist24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // With stroke null, the width, cap, join and miter settings draw nothing. Each inner
            // contour runs in the same direction as its outer one, so NonZero winding would fill
            // the holes solid, which is why EvenOdd is used.
            path(
                fill     = SolidColor(Color(0xFFEFF5F7)),
                fillAlpha = 1.0f,
                stroke   = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap   = StrokeCap.Butt,
                strokeLineJoin  = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType    = PathFillType.EvenOdd
            ) {
                // Star
                moveTo(17.5714f, 2.5490f)
                // The inner star is symmetric about x = 17.5714 and lies wholly inside the next
                // contour, so it becomes the hole of the star ring.
                lineTo(18.8257f, 4.7023f)
                lineTo(21.2612f, 5.2297f)
                lineTo(19.6008f, 7.0880f)
                lineTo(19.8518f, 9.5673f)
                lineTo(17.5714f, 8.5624f)
                lineTo(15.2911f, 9.5673f)
                lineTo(15.5421f, 7.0880f)
                lineTo(13.8817f, 5.2297f)
                lineTo(16.3172f, 4.7023f)
                lineTo(17.5714f, 2.5490f)
                close()

                // Star outline
                moveTo(12.7997f, 3.7100f)
                lineTo(15.2161f, 3.1867f)
                lineTo(16.4604f, 1.0504f)
                // Curves round the five tips of the outer star; for example, the top tip bends
                // from (16.4604, 1.0504) up toward y ≈ 0.2 and back.
                curveTo(16.9564f, 0.1989f, 18.1865f, 0.1989f, 18.6824f, 1.0504f)
                lineTo(19.9268f, 3.1867f)
                lineTo(22.3431f, 3.7100f)
                curveTo(23.3062f, 3.9186f, 23.6863f, 5.0885f, 23.0298f, 5.8233f)
                lineTo(21.3825f, 7.6669f)
                lineTo(21.6315f, 10.1267f)
                curveTo(21.7308f, 11.1070f, 20.7356f, 11.8301f, 19.8339f, 11.4327f)
                lineTo(17.5714f, 10.4357f)
                lineTo(15.3090f, 11.4327f)
                curveTo(14.4073f, 11.8301f, 13.4121f, 11.1070f, 13.5114f, 10.1267f)
                lineTo(13.7604f, 7.6669f)
                lineTo(12.1131f, 5.8233f)
                curveTo(11.4566f, 5.0885f, 11.8367f, 3.9186f, 12.7997f, 3.7100f)
                close()

                // Two stacked rectangles
                moveTo(3.4286f, 8.5715f)
                // One contour follows the inner edge, exits by a 45° diagonal to the outer edge,
                // circles it and returns by a second diagonal. This leaves a band 1.7143 wide
                // (3.4286 - 1.7143) that is open on the right toward the star.
                verticalLineTo(11.1429f)
                horizontalLineTo(11.1429f)
                lineTo(12.8572f, 12.8572f)
                horizontalLineTo(2.5714f)
                curveTo(2.0981f, 12.8572f, 1.7143f, 12.4734f, 1.7143f, 12.0f)
                verticalLineTo(7.7143f)
                curveTo(1.7143f, 7.2409f, 2.0981f, 6.8572f, 2.5714f, 6.8572f)
                horizontalLineTo(10.2857f)
                lineTo(12.0f, 8.5715f)
                horizontalLineTo(3.4286f)
                close()

                // This 15.4286 by 2.5714 rectangle becomes the hole inside the next rounded
                // rectangle, leaving a 1.7143 border.
                moveTo(3.4286f, 17.1429f)
                verticalLineTo(19.7143f)
                horizontalLineTo(18.8572f)
                verticalLineTo(17.1429f)
                horizontalLineTo(3.4286f)
                close()

                moveTo(2.5714f, 15.4286f)
                // The outer rectangle spans 1.7143 to 20.5714 across and 15.4286 to 21.4286 down,
                // with corners of radius about 0.857.
                curveTo(2.0981f, 15.4286f, 1.7143f, 15.8123f, 1.7143f, 16.2857f)
                verticalLineTo(20.5714f)
                curveTo(1.7143f, 21.0448f, 2.0981f, 21.4286f, 2.5714f, 21.4286f)
                horizontalLineTo(19.7143f)
                curveTo(20.1877f, 21.4286f, 20.5714f, 21.0448f, 20.5714f, 20.5714f)
                verticalLineTo(16.2857f)
                curveTo(20.5714f, 15.8123f, 20.1877f, 15.4286f, 19.7143f, 15.4286f)
                horizontalLineTo(2.5714f)
                close()
            }
        }.build()
        return _watchlist!!
    }
