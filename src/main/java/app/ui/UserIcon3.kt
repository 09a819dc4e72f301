/*
 * Builds and caches a 20×20 filled person icon from two paths: a round head and a rounded shoulder
 * shape. The vector is stored in the private UserIcon3 holder on the first read of the extension
 * property. Both paths set stroke to null with zero width, so the shape comes entirely from its
 * fill.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private object UserIcon3 {
    var userIcon: ImageVector? = null
}

public val FilledIcons.userIcon: ImageVector
    get() {
        if (UserIcon3.userIcon != null) {
            return UserIcon3.userIcon!!
        }
        UserIcon3.userIcon = Builder(name = "User20", defaultWidth = 20.0.dp, defaultHeight =
                20.0.dp, viewportWidth = 20.0f, viewportHeight = 20.0f).apply {
            path(fill = SolidColor(Color(0xFFeff5f7)), fillAlpha = 1.0f, stroke = null,
                    strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero) {
                // The head is a circle of radius 3 centred at (10, 6), built from four
                // quarter-circle cubics. Their controls sit 1.6569 (3 × 0.5523) from the
                // endpoints.
                moveTo(10.0f, 9.0f)
                curveTo(11.6569f, 9.0f, 13.0f, 7.6568f, 13.0f, 6.0f)
                curveTo(13.0f, 4.3432f, 11.6569f, 3.0f, 10.0f, 3.0f)
                curveTo(8.3432f, 3.0f, 7.0f, 4.3432f, 7.0f, 6.0f)
                curveTo(7.0f, 7.6568f, 8.3432f, 9.0f, 10.0f, 9.0f)
                close()
            }
            path(fill = SolidColor(Color(0xFFeff5f7)), fillAlpha = 1.0f, stroke = null,
                    strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero) {
                // The shoulders form a half circle of radius 7 centred at (10, 18), rising from
                // (3, 18) through (10, 11) to (17, 18). Controls 3.866 from each end give 7 ×
                // 0.5523.
                moveTo(3.0f, 18.0f)
                curveTo(3.0f, 14.134f, 6.134f, 11.0f, 10.0f, 11.0f)
                curveTo(13.866f, 11.0f, 17.0f, 14.134f, 17.0f, 18.0f)
                // The flat base runs back along y 18 to x 3, so close() adds no further length.
                horizontalLineTo(3.0f)
                close()
            }
        }
        .build()
        return UserIcon3.userIcon!!
    }
