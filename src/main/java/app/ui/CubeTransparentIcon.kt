/*
 * Builds a 24 by 24 stroked vector icon on the first read of the FilledIcons extension property
 * and keeps it in a file-private field, so every later read returns the same ImageVector. Its
 * single path is made of short open strokes, each beginning with its own moveTo, so a stroke joins
 * another only where it continues from the previous point.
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
 * Null until the getter first runs; after that it holds the built vector.
 */
private var cubeTransparentIcon: ImageVector? = null

val FilledIcons.CubeTransparentIcon: ImageVector
    get() {
        if (cubeTransparentIcon != null) {
            return cubeTransparentIcon!!
        }

        cubeTransparentIcon = ImageVector.Builder(
            name = "CubeTransparent24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // A stroke width of 2 in a 24-unit viewport; the round caps and joins finish the ends
            // of every open segment.
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2.0f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Three strokes leave the point (21, 7.5): one 2.25 left and 1.3125 up to (18.75,
                // 6.1875), one straight down to y 9.75, and one 2.25 left and 1.3125 down. The
                // groups at x 3, at (12, 12.75) and at (12, 21.75) repeat this three-spoke pattern
                // in mirrored directions.
                moveTo(21f, 7.5f)
                lineTo(18.75f, 6.1875f)
                moveTo(21f, 7.5f)
                verticalLineTo(9.75f)
                moveTo(21f, 7.5f)
                lineTo(18.75f, 8.8125f)
                moveTo(3f, 7.5f)
                lineTo(5.25f, 6.1875f)
                moveTo(3f, 7.5f)
                lineTo(5.25f, 8.8125f)
                moveTo(3f, 7.5f)
                verticalLineTo(9.75f)
                moveTo(12f, 12.75f)
                lineTo(14.25f, 11.4375f)
                moveTo(12f, 12.75f)
                lineTo(9.75f, 11.4375f)
                moveTo(12f, 12.75f)
                verticalLineTo(15f)
                moveTo(12f, 21.75f)
                lineTo(14.25f, 20.4375f)
                moveTo(12f, 21.75f)
                verticalLineTo(19.5f)
                moveTo(12f, 21.75f)
                lineTo(9.75f, 20.4375f)
                // One continuous two-segment stroke that peaks at (12, 2.25).
                moveTo(9.75f, 3.5625f)
                lineTo(12f, 2.25f)
                lineTo(14.25f, 3.5625f)
                // Mirrored pair: each stroke runs 2.25 units vertically along a side, then 2.25
                // units diagonally toward the centre.
                moveTo(21f, 14.25f)
                verticalLineTo(16.5f)
                lineTo(18.75f, 17.8125f)
                moveTo(5.25f, 17.8125f)
                lineTo(3f, 16.5f)
                verticalLineTo(14.25f)
            }
        }.build()

        return cubeTransparentIcon!!
    }
