/*
 * Lazily builds a 24-unit outlined user-with-minus icon and caches it in a private file-level
 * variable. The builder runs on the first read of FilledIcons.userMinus, and later reads return
 * the same ImageVector. Its shapes come from a 2-unit stroke with round caps and joins.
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

val FilledIcons.userMinus: ImageVector
  get() {
    if (_userMinus != null) {
      return _userMinus!!
    }
    _userMinus =
      ImageVector.Builder(
          name = "UserMinus24",
          defaultWidth = 24.0.dp,
          defaultHeight = 24.0.dp,
          viewportWidth = 24.0f,
          viewportHeight = 24.0f,
        )
        .apply {
          path(
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 1.0f,
            stroke = SolidColor(Color(0xFFEFF5F7)),
            strokeAlpha = 1.0f,
            strokeLineWidth = 2.0f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
          ) {
            // The minus sign is a horizontal stroke from x 22 to x 16 at y 10.5.
            moveTo(22.0f, 10.5f)
            horizontalLineTo(16.0f)
            // Four curves close a circle centred at (10.375, 6.375) with radius 3.375.
            moveTo(13.75f, 6.375f)
            curveTo(13.75f, 8.239f, 12.239f, 9.750f, 10.375f, 9.750f)
            curveTo(8.511f, 9.750f, 7.0f, 8.239f, 7.0f, 6.375f)
            curveTo(7.0f, 4.511f, 8.511f, 3.0f, 10.375f, 3.0f)
            curveTo(12.239f, 3.0f, 13.750f, 4.511f, 13.750f, 6.375f)
            close()
            // An arch from x 4 to x 16.75 peaks at y 12.75 and is closed by a lower curve through
            // (10.375, 21).
            moveTo(4.0009f, 19.2343f)
            curveTo(4.0003f, 19.198f, 4.0f, 19.1615f, 4.0f, 19.125f)
            curveTo(4.0f, 15.6042f, 6.8542f, 12.75f, 10.375f, 12.75f)
            curveTo(13.8958f, 12.75f, 16.75f, 15.6042f, 16.75f, 19.125f)
            verticalLineTo(19.1276f)
            curveTo(16.75f, 19.1632f, 16.7497f, 19.1988f, 16.7491f, 19.2343f)
            curveTo(14.8874f, 20.3552f, 12.7065f, 21.0f, 10.375f, 21.0f)
            curveTo(8.0435f, 21.0f, 5.8626f, 20.3552f, 4.0009f, 19.2343f)
            close()
          }
        }
        .build()

    return _userMinus!!
  }

/**
 * Stays null until the first read of userMinus fills it.
 */
private var _userMinus: ImageVector? = null
