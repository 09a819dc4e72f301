/*
 * Lazily builds a 24 by 24 stroked vector icon on the first read of FilledIcons.Image24 and keeps
 * it in a private file-level field, so every later read returns the same ImageVector instance.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

// Built on first access and cached afterwards.
private var image24: ImageVector? = null

/**
 * Vector icon: Image24
 */
val FilledIcons.Image24: ImageVector
    get() {
        // Once built, the cached instance is returned; the field is assigned only by this getter
        // and is never cleared.
        if (image24 != null) {
            return image24!!
        }

        image24 = ImageVector.Builder(
            name = "Image24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // Two peaked strokes come first: one rises from (4, 16) over a rounded top and
                    // falls back to (16, 16), and a smaller one starts at (14, 14) and ends at
                    // (20, 14).
                    moveTo(4f, 16f)
                    lineTo(8.5858f, 11.4142f)
                    curveTo(9.3668f, 10.6332f, 10.6332f, 10.6332f, 11.4142f, 11.4142f)
                    lineTo(16f, 16f)
                    moveTo(14f, 14f)
                    lineTo(15.5858f, 12.4142f)
                    curveTo(16.3668f, 11.6332f, 17.6332f, 11.6332f, 18.4142f, 12.4142f)
                    lineTo(20f, 14f)
                    // A 0.01-unit segment that renders as a dot about 2 units across, because of
                    // the 2-unit round-capped stroke.
                    moveTo(14f, 8f)
                    horizontalLineTo(14.01f)
                    // Closed rounded square from 4 to 20 on both axes; each corner is a cubic with
                    // control offset 1.1046, that is 0.5523 times the radius 2, which approximates
                    // a quarter circle.
                    moveTo(6f, 20f)
                    horizontalLineTo(18f)
                    curveTo(19.1046f, 20f, 20f, 19.1046f, 20f, 18f)
                    verticalLineTo(6f)
                    curveTo(20f, 4.8954f, 19.1046f, 4f, 18f, 4f)
                    horizontalLineTo(6f)
                    curveTo(4.8954f, 4f, 4f, 4.8954f, 4f, 6f)
                    verticalLineTo(18f)
                    curveTo(4f, 19.1046f, 4.8954f, 20f, 6f, 20f)
                    close()
                }.nodes,
                fill = (SolidColor(Color(0x00000000))),
                stroke = (SolidColor(Color(0xFFEFF5F7))),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            )
        }.build()

        return image24!!
    }
