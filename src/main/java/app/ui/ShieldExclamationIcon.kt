/*
 * Supplies a shield outline with an exclamation mark as a 24 by 24 dp vector image through an
 * extension property on FilledIcons. It is built once on first read and cached in a file-private
 * variable, the same way as the fingerprint icon.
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

private var cachedShieldExclamationIcon: ImageVector? = null

val FilledIcons.ShieldExclamation: ImageVector
    get() {
        // Later reads skip the builder and return the stored instance.
        if (cachedShieldExclamationIcon != null) return cachedShieldExclamationIcon!!
        cachedShieldExclamationIcon = ImageVector.Builder(
            name = "ShieldExclamation24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Warning line
                moveTo(12.0f, 8.999f)
                // The bar of the mark is a 2 unit vertical stroke from y 9 to y 11.
                verticalLineTo(10.999f)
                // Warning dot
                moveTo(12.0f, 14.999f)
                // A 0.01 unit line drawn with round caps and a 2 unit stroke renders as a dot
                // about 2 units wide at y 15.
                horizontalLineTo(12.01f)
                // Shield outline
                moveTo(20.6179f, 5.9834f)
                curveTo(20.4132f, 5.9937f, 20.2072f, 5.999f, 20.0f, 5.999f)
                curveTo(16.9265f, 5.999f, 14.123f, 4.8436f, 11.9999f, 2.9434f)
                curveTo(9.8769f, 4.8435f, 7.0734f, 5.9989f, 4.0f, 5.9989f)
                curveTo(3.7928f, 5.9989f, 3.5868f, 5.9936f, 3.3821f, 5.9832f)
                curveTo(3.1327f, 6.9468f, 3.0f, 7.9574f, 3.0f, 8.999f)
                // The two lower curves mirror each other about x 12 and meet at the point (12,
                // 20.621), and close() then joins the last curve back to the start at the upper
                // right.
                curveTo(3.0f, 14.5906f, 6.8243f, 19.2889f, 12.0f, 20.621f)
                curveTo(17.1757f, 19.2889f, 21.0f, 14.5906f, 21.0f, 8.999f)
                curveTo(21.0f, 7.9575f, 20.8673f, 6.9469f, 20.6179f, 5.9834f)
                close()
            }
        }.build()
        return cachedShieldExclamationIcon!!
    }
