/*
 * Builds a 20-unit filled padlock icon from two even-odd contours. It caches the result in a
 * file-private variable, so the vector is built only on the first property read and is reused
 * after that.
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

val FilledIcons.`LockClosed`: ImageVector
    get() {
        if (cachedIcon != null) return cachedIcon!!
        cachedIcon = ImageVector.Builder(
            name = "LockClosed20",
            defaultWidth = 20.dp, defaultHeight = 20.dp,
            viewportWidth = 20f, viewportHeight = 20f
        ).path(
            fill = SolidColor(Color(0xFFEFF5F7)),
            stroke = null, strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // The outer contour traces the shackle, an arc of radius 5 centred at (10,7), together
            // with the body, a rounded rectangle from x 3 to 17 and y 9 to 18 with corner radius
            // 2.
            moveTo(5f, 9f); verticalLineTo(7f); curveTo(5f, 4.2386f, 7.2386f, 2f, 10f, 2f); curveTo(12.7614f, 2f, 15f, 4.2386f, 15f, 7f)
            verticalLineTo(9f); curveTo(16.1046f, 9f, 17f, 9.8954f, 17f, 11f); verticalLineTo(16f); curveTo(17f, 17.1046f, 16.1046f, 18f, 15f, 18f)
            horizontalLineTo(5f); curveTo(3.8954f, 18f, 3f, 17.1046f, 3f, 16f); verticalLineTo(11f); curveTo(3f, 9.8954f, 3.8954f, 9f, 5f, 9f); close()
            // This inner contour spans x 7 to 13 under an arc of radius 3. With EvenOdd filling it
            // becomes a hole, the opening inside the shackle.
            moveTo(13f, 7f); verticalLineTo(9f); horizontalLineTo(7f); verticalLineTo(7f); curveTo(7f, 5.3432f, 8.3432f, 4f, 10f, 4f)
            curveTo(11.6569f, 4f, 13f, 5.3432f, 13f, 7f); close()
        }.build()
        return cachedIcon!!
    }

private var cachedIcon: ImageVector? = null
