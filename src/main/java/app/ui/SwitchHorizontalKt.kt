/*
 * Builds a 24 by 24 stroked vector icon once through an extension property on FilledIcons, caches
 * it in a file-private nullable field and returns that instance on later reads. The path draws two
 * opposed horizontal arrows.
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

public val FilledIcons.switchHorizontal: ImageVector
    get() {
        if (_switchHorizontal != null) {
            return _switchHorizontal!!
        }
        _switchHorizontal = ImageVector.Builder(name = "SwitchHorizontal24", defaultWidth = 24.0.dp, 
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight =
                24.0f).apply {
            path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFFEFF5F7)),
                    strokeLineWidth = 2.0f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero) {
                // The upper arrow on y 7 runs from x 16 to x 4. Its head is two strokes from the
                // tip (4, 7) to (8, 3) and (8, 11), so it points left.
                moveTo(16.0f, 7.0f)
                lineTo(4.0f, 7.0f)
                moveTo(4.0f, 7.0f)
                lineTo(8.0f, 3.0f)
                moveTo(4.0f, 7.0f)
                lineTo(8.0f, 11.0f)
                // The lower arrow mirrors the upper one on y 17, with its tip at (20, 17) pointing
                // right.
                moveTo(8.0f, 17.0f)
                lineTo(20.0f, 17.0f)
                moveTo(20.0f, 17.0f)
                lineTo(16.0f, 21.0f)
                moveTo(20.0f, 17.0f)
                lineTo(16.0f, 13.0f)
            }
        }
        .build()
        return _switchHorizontal!!
    }

// Built on first access and cached.
private var _switchHorizontal: ImageVector? = null
