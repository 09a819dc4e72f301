/*
 * Lazily builds a 20-unit filled up-arrow as an ImageVector and caches it in a private file-level
 * variable. The first read of FilledIcons.arrowUp runs the builder, and each later read returns
 * that same instance.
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

val FilledIcons.arrowUp: ImageVector
  get() {
    if (_arrowUp != null) {
      return _arrowUp!!
    }
    // Viewport and default size are both 20, so one path unit draws as one dp.
    _arrowUp =
      ImageVector.Builder(
          name = "ArrowUp20",
          defaultWidth = 20.0.dp,
          defaultHeight = 20.0.dp,
          viewportWidth = 20.0f,
          viewportHeight = 20.0f,
        )
        .apply {
          // Only the fill is drawn, because stroke is null; EvenOdd decides what is inside this
          // single closed outline.
          path(
            fill = SolidColor(Color(0xFFEFF5F7)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
          ) {
            // The outline runs from the left wing's rounded end up to the tip near (10, 2), down
            // the right wing, and in to (11, 5.4142). It then goes down a 2-unit-wide shaft to a
            // rounded foot at y 18, back up at x 9, and out along the left wing.
            moveTo(3.2929f, 9.7071f)
            curveTo(2.9024f, 9.3166f, 2.9024f, 8.6834f, 3.2929f, 8.2929f)
            lineTo(9.2929f, 2.2929f)
            curveTo(9.6834f, 1.9024f, 10.3166f, 1.9024f, 10.7071f, 2.2929f)
            lineTo(16.7071f, 8.2929f)
            curveTo(17.0976f, 8.6834f, 17.0976f, 9.3166f, 16.7071f, 9.7071f)
            curveTo(16.3166f, 10.0976f, 15.6834f, 10.0976f, 15.2929f, 9.7071f)
            lineTo(11.0f, 5.4142f)
            lineTo(11.0f, 17.0f)
            curveTo(11.0f, 17.5523f, 10.5523f, 18.0f, 10.0f, 18.0f)
            curveTo(9.4477f, 18.0f, 9.0f, 17.5523f, 9.0f, 17.0f)
            lineTo(9.0f, 5.4142f)
            lineTo(4.7071f, 9.7071f)
            curveTo(4.3166f, 10.0976f, 3.6834f, 10.0976f, 3.2929f, 9.7071f)
            close()
          }
        }
        .build()

    return _arrowUp!!
  }

/**
 * Stays null until the first read of arrowUp fills it.
 */
private var _arrowUp: ImageVector? = null
