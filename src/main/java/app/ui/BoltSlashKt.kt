/*
 * Builds a 24 by 24 stroked vector icon once through an extension property on FilledIcons, stores
 * it in a file-private nullable field and returns that stored instance on every later read. The
 * path draws a zigzag outline cut into pieces, plus a diagonal line from (3, 3) to (21, 21).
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

public val FilledIcons.boltSlash: ImageVector
    get() {
        if (_boltSlash != null) {
            return _boltSlash!!
        }
        // The viewport matches the default size, so one path unit equals one dp.
        _boltSlash = ImageVector.Builder(name = "BoltSlash24", defaultWidth = 24.0.dp, 
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight =
                24.0f).apply {
            // Fill alpha is zero, so only the 2-unit, round-capped and round-joined stroke shows.
            path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFFEFF5F7)),
                    strokeLineWidth = 2.0f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero) {
                moveTo(11.4123f, 15.6549f)
                lineTo(9.75f, 21.75f)
                lineTo(13.4949f, 17.7376f)
                moveTo(9.2574f, 13.5f)
                horizontalLineTo(3.75f)
                lineTo(6.4087f, 10.6514f)
                moveTo(8.4569f, 8.4569f)
                lineTo(14.25f, 2.25f)
                lineTo(12.0f, 10.5f)
                horizontalLineTo(20.25f)
                lineTo(15.5431f, 15.5431f)
                // The diagonal is drawn as three collinear pieces that break at (8.4569, 8.4569)
                // and (15.5431, 15.5431), the same points where zigzag pieces start or end.
                moveTo(8.4569f, 8.4569f)
                lineTo(3.0f, 3.0f)
                moveTo(8.4569f, 8.4569f)
                lineTo(15.5431f, 15.5431f)
                moveTo(15.5431f, 15.5431f)
                lineTo(21.0f, 21.0f)
            }
        }
        .build()
        return _boltSlash!!
    }

// Built on first access and cached.
private var _boltSlash: ImageVector? = null
