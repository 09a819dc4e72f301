/*
 * Builds a 24-by-24 stroked vector of a shield outline holding a short vertical bar above a dot,
 * and exposes it on FilledIcons. The getter builds it once into the private field and returns the
 * stored instance after that.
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

private var _shieldExclamation: ImageVector? = null

public val FilledIcons.shieldExclamation: ImageVector
    get() {
        if (_shieldExclamation != null) {
            return _shieldExclamation!!
        }
        _shieldExclamation = ImageVector.Builder(
            name = "ShieldExclamation24-1",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0x00000000)),
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeAlpha = 1f,
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The bar runs from y 9 to y 12.75. Its round caps have a radius of 1, so its
                // visible ink ends near y 13.75.
                moveTo(12f, 9f)
                verticalLineTo(12.75f)
                // The shield outline goes from the top point (12, 2.71) out to the upper corners
                // near x 3.6 and x 20.4. It then runs down both sides to the bottom point (12,
                // 21.37).
                moveTo(12f, 2.7142f)
                curveTo(9.8495f, 4.7509f, 6.9456f, 6f, 3.75f, 6f)
                curveTo(3.6992f, 6f, 3.6485f, 5.9997f, 3.5979f, 5.999f)
                curveTo(3.2099f, 7.1792f, 3f, 8.4401f, 3f, 9.75f)
                curveTo(3f, 15.3415f, 6.8243f, 20.0398f, 12f, 21.372f)
                curveTo(17.1757f, 20.0398f, 21f, 15.3415f, 21f, 9.75f)
                curveTo(21f, 8.4401f, 20.7901f, 7.1792f, 20.4021f, 5.999f)
                curveTo(20.3515f, 5.9997f, 20.3008f, 6f, 20.25f, 6f)
                curveTo(17.0544f, 6f, 14.1505f, 4.7509f, 12f, 2.7142f)
                close()
                // This square is only 0.0075 units wide. The 2-unit round-capped stroke turns it
                // into a dot about 2 units across, centred near y 15.75, which leaves a gap of
                // about 1 unit below the bar.
                moveTo(12f, 15.75f)
                horizontalLineTo(12.0075f)
                verticalLineTo(15.7575f)
                horizontalLineTo(12f)
                verticalLineTo(15.75f)
                close()
            }
        }.build()

        return _shieldExclamation!!
    }
