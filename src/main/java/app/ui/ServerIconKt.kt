/*
 * Builds a 24 by 24 outlined server icon in one stroked path with a transparent fill. The outline
 * is a casing that widens towards the bottom, a rounded box across its lower part, and two dots
 * inside that box. As in the other icons, the getter builds the vector once, caches it in the
 * file-private _server24 and returns the cached value afterwards.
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

internal val FilledIcons.Server24: ImageVector
    get() {
        // The path below runs only on the first read; later reads return the cached vector.
        if (_server24 != null) {
            return _server24!!
        }
        _server24 = ImageVector.Builder(
            name = "Server24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0x00000000)),
                fillAlpha = 1.0f,
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeAlpha = 1.0f,
                strokeLineWidth = 2.0f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // The casing starts at the lower right (21.75, 17.25) and runs up a slanted side
                // to the top edge at y = 3.75.
                moveTo(21.7500f, 17.2500f)
                verticalLineTo(17.0223f)
                curveTo(21.7500f, 16.6753f, 21.7099f, 16.3294f, 21.6304f, 15.9916f)
                lineTo(19.3622f, 6.3520f)
                curveTo(19.0035f, 4.8274f, 17.6431f, 3.7500f, 16.0770f, 3.7500f)
                // The top edge goes from x 16.077 to 7.923, and the left side then mirrors the
                // right side down to (2.25, 17.25).
                horizontalLineTo(7.9230f)
                curveTo(6.3569f, 3.7500f, 4.9965f, 4.8274f, 4.6378f, 6.3520f)
                lineTo(2.3696f, 15.9916f)
                curveTo(2.2901f, 16.3294f, 2.2500f, 16.6753f, 2.2500f, 17.0223f)
                verticalLineTo(17.2500f)
                // The lower box has corner radius 3, so 21.75 − 3 = 18.75, with control points 3 ×
                // 0.5523 ≈ 1.6569 away, giving 18.9069.
                moveTo(21.7500f, 17.2500f)
                curveTo(21.7500f, 18.9069f, 20.4069f, 20.2500f, 18.7500f, 20.2500f)
                horizontalLineTo(5.2500f)
                curveTo(3.5931f, 20.2500f, 2.2500f, 18.9069f, 2.2500f, 17.2500f)
                // This third subpath from the same start point draws the top of the box at y =
                // 14.25, so the box spans y 14.25 to 20.25.
                moveTo(21.7500f, 17.2500f)
                curveTo(21.7500f, 15.5931f, 20.4069f, 14.2500f, 18.7500f, 14.2500f)
                horizontalLineTo(5.2500f)
                curveTo(3.5931f, 14.2500f, 2.2500f, 15.5931f, 2.2500f, 17.2500f)
                // Each dot is a closed square only 0.0075 units wide; with a 2-unit stroke and
                // round joins it renders as a round dot about 2 units across.
                moveTo(18.7500f, 17.2500f)
                horizontalLineTo(18.7575f)
                verticalLineTo(17.2575f)
                horizontalLineTo(18.7500f)
                verticalLineTo(17.2500f)
                close()
                // The second dot is the same shape, 3 units to the left of the first at x = 15.75.
                moveTo(15.7500f, 17.2500f)
                horizontalLineTo(15.7575f)
                verticalLineTo(17.2575f)
                horizontalLineTo(15.7500f)
                verticalLineTo(17.2500f)
                close()
            }
        }.build()
        return _server24!!
    }

/**
 * The naming warning is suppressed because of the underscore prefix on the backing field.
 */
@Suppress("ObjectPropertyName")
private var _server24: ImageVector? = null
