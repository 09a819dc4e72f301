/*
 * Builds a 24 by 24 dp outline vector image and caches it in a file-private variable, so only the
 * first read of the extension property runs the builder. The single path draws three separate
 * contours with a 2-unit stroke and round caps and joins.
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

@Suppress("ObjectPropertyName")
private var _userCircle24: ImageVector? = null

public val FilledIcons.getUserCircleIcon: ImageVector get() {
    if (_userCircle24 != null) {
        return _userCircle24!!
    }
    _userCircle24 = ImageVector.Builder(
        name = "UserCircle24",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        path(
            fill = SolidColor(Color(0x00000000)),
            stroke = SolidColor(Color(0xFFEFF5F7)),
            strokeLineWidth = 2.0f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Draws an open curve from x 5.121 to 18.879 that rises to y 16 at the center. It is
            // never closed, so its ends get round caps.
            moveTo(5.121f, 17.8037f)
            curveTo(7.1527f, 16.6554f, 9.4998f, 16f, 12f, 16f)
            curveTo(14.5002f, 16f, 16.8473f, 16.6554f, 18.879f, 17.8037f)
            // Starts a new contour: a circle of radius 3 around (12, 10), built from four cubic
            // curves.
            moveTo(15f, 10f)
            curveTo(15f, 11.6569f, 13.6569f, 13f, 12f, 13f)
            curveTo(10.3431f, 13f, 9f, 11.6569f, 9f, 10f)
            curveTo(9f, 8.3432f, 10.3431f, 7f, 12f, 7f)
            curveTo(13.6569f, 7f, 15f, 8.3432f, 15f, 10f)
            close()
            // Starts the last contour: a circle of radius 9 around (12, 12), also built from four
            // cubic curves.
            moveTo(21f, 12f)
            curveTo(21f, 16.9706f, 16.9706f, 21f, 12f, 21f)
            curveTo(7.0294f, 21f, 3f, 16.9706f, 3f, 12f)
            curveTo(3f, 7.0294f, 7.0294f, 3f, 12f, 3f)
            curveTo(16.9706f, 3f, 21f, 7.0294f, 21f, 12f)
            close()
        }
    }.build()
    return _userCircle24!!
}
