/*
 * Adds a minus icon to FilledIcons: a 20×20 vector holding one filled horizontal bar. The first
 * read builds it and saves it in _minus, and later reads return that cached instance.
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

val FilledIcons.minus: ImageVector
    get() {
        val existing = _minus
        if (existing != null) {
            return existing
        }

        val newIcon = ImageVector.Builder(
            name = "Minus20",
            defaultWidth = 20.0.dp,
            defaultHeight = 20.0.dp,
            viewportWidth = 20.0f,
            viewportHeight = 20.0f,
            autoMirror = false
        ).apply {
            // With only one contour, EvenOdd fills the same area that NonZero would.
            path(
                fill = SolidColor(Color(0xFFEFF5F7)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The bar spans x 3 to 17 and y 9 to 11, so it is a 14×2 pill with end radius 1.
                // Each control point therefore sits 0.5523 from its end, for example 10 − 0.5523 =
                // 9.4477.
                moveTo(3.0f, 10.0f)
                curveTo(3.0f, 9.447700f, 3.447700f, 9.0f, 4.0f, 9.0f)
                lineTo(16.0f, 9.0f)
                curveTo(16.552300f, 9.0f, 17.0f, 9.447700f, 17.0f, 10.0f)
                curveTo(17.0f, 10.552300f, 16.552300f, 11.0f, 16.0f, 11.0f)
                lineTo(4.0f, 11.0f)
                curveTo(3.447700f, 11.0f, 3.0f, 10.552300f, 3.0f, 10.0f)
                close()
            }
        }.build()
        _minus = newIcon
        return newIcon
    }

/**
 * Null until the first read of minus builds the icon.
 */
private var _minus: ImageVector? = null
