/*
 * Builds a stroked 24 by 24 vector icon once and caches it in a file-private field, which later
 * reads return. The path draws an open arc with two horizontal bars through it, all inside a
 * circle of radius 9 centred on (12,12).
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
 * A [FilledIcons] icon 'Currency Euro24'.
 */
val FilledIcons.CurrencyEuro24Icon: ImageVector
    get() {
        // Returns the icon already built by an earlier read; otherwise the code below builds it.
        if (_currencyEuro24Icon != null) {
            return _currencyEuro24Icon!!
        }
        _currencyEuro24Icon = ImageVector.Builder(name = "CurrencyEuro24",
                viewportWidth = 24.0f, viewportHeight = 24.0f, defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp).apply {
            path(
                    fill = SolidColor(Color(0x00000000)),
                    stroke = SolidColor(Color(0xFFEFF5F7)),
                    strokeLineWidth =2.0f, strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero) {
                // The arc runs from (14.25,7.76) leftward around the centre and back to
                // (14.25,16.24), mirrored about y = 12.
                moveTo(14.25f, 7.7562f)
                curveTo(12.667f, 7.198f, 10.8341f, 7.5519f, 9.568f, 8.818f)
                curveTo(7.8107f, 10.5754f, 7.8107f, 13.4246f, 9.568f, 15.182f)
                curveTo(10.8341f, 16.4481f, 12.667f, 16.802f, 14.25f, 16.2437f)
                // Two bars, each 5.25 units long, sit 1.5 units above and below the centre line.
                moveTo(7.5f, 10.5f)
                horizontalLineTo(12.75f)
                moveTo(7.5f, 13.5f)
                horizontalLineTo(12.75f)
                // Four quarter curves form the circle; the control offset 4.9706 is about 0.552 of
                // the radius 9, the usual cubic approximation of a quarter circle.
                moveTo(21.0f, 12.0f)
                curveTo(21.0f, 16.9706f, 16.9706f, 21.0f, 12.0f, 21.0f)
                curveTo(7.0294f, 21.0f, 3.0f, 16.9706f, 3.0f, 12.0f)
                curveTo(3.0f, 7.0294f, 7.0294f, 3.0f, 12.0f, 3.0f)
                curveTo(16.9706f, 3.0f, 21.0f, 7.0294f, 21.0f, 12.0f)
                close()
            }
        }
        .build()
        return _currencyEuro24Icon!!
    }

/**
 * Null until the first read of the property builds the icon.
 */
private var _currencyEuro24Icon: ImageVector? = null
