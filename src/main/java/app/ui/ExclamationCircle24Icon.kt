/*
 * Builds a 24 by 24 stroked vector icon once and keeps it in a file-private field for later reads.
 * It draws a vertical bar and a dot inside a circle of radius 9 centred on (12,12).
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
 * A [FilledIcons] icon 'Exclamation Circle24'.
 */
val FilledIcons.ExclamationCircle24Icon: ImageVector
    get() {
        // Reuses the icon once an earlier read has built it.
        if (_exclamationCircle24Icon != null) {
            return _exclamationCircle24Icon!!
        }
        _exclamationCircle24Icon = ImageVector.Builder(name = "ExclamationCircle24", viewportWidth = 24.0f,
                viewportHeight = 24.0f, defaultWidth = 24.0.dp, defaultHeight = 24.0.dp).apply {
            path(
                    fill = SolidColor(Color(0x00000000)),
                    stroke = SolidColor(Color(0xFFEFF5F7)),
                    strokeLineWidth =2.0f, strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero) {
                // The bar runs 4 units, from y = 8 down to the centre.
                moveTo(12.0f, 8.0f)
                verticalLineTo(12.0f)
                // This 0.01-unit segment, with round caps and a stroke width of 2, renders as a
                // dot about 2 units across.
                moveTo(12.0f, 16.0f)
                horizontalLineTo(12.01f)
                // As in the other circled icons, four cubic quarter curves close a radius-9
                // circle.
                moveTo(21.0f, 12.0f)
                curveTo(21.0f, 16.9706f, 16.9706f, 21.0f, 12.0f, 21.0f)
                curveTo(7.0294f, 21.0f, 3.0f, 16.9706f, 3.0f, 12.0f)
                curveTo(3.0f, 7.0294f, 7.0294f, 3.0f, 12.0f, 3.0f)
                curveTo(16.9706f, 3.0f, 21.0f, 7.0294f, 21.0f, 12.0f)
                close()
            }
        }
        .build()
        return _exclamationCircle24Icon!!
    }

/**
 * Holds the built icon and is null before the first read.
 */
private var _exclamationCircle24Icon: ImageVector? = null
