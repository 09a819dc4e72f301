/*
 * Lazily builds a 24 by 24 dp stroked vector icon the first time the Rss property is read. The
 * result is kept in a private nullable var that only this getter reads and writes.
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
private var cachedIcon: ImageVector? = null

val FilledIcons.Rss: ImageVector
  get() {
    // Once built, the stored vector is returned on every later read instead of being rebuilt.
    if (cachedIcon != null) {
      return cachedIcon!!
    }
    cachedIcon = ImageVector.Builder(
      name = "Rss24",
      defaultWidth = 24.dp,
      defaultHeight = 24.dp,
      viewportWidth = 24f,
      viewportHeight = 24f
    ).apply {
      // Zero-alpha fill with a 2-unit round stroke, so every shape shows as an outline.
      path(
        fill = SolidColor(Color(0x00000000)),
        stroke = SolidColor(Color(0xFFEFF5F7)),
        strokeLineWidth = 2f,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round,
        strokeLineMiter = 4f,
        pathFillType = PathFillType.NonZero
      ) {
        // Two open arcs: the inner one runs from (12.75, 19.5) to (4.5, 11.25), the outer one from
        // (4.5, 4.5) to (19.5, 19.5).
        moveTo(12.75f, 19.5f)
        verticalLineTo(18.75f)
        curveTo(12.75f, 14.6079f, 9.3921f, 11.25f, 5.25f, 11.25f)
        horizontalLineTo(4.5f)
        moveTo(4.5f, 4.5f)
        horizontalLineTo(5.25f)
        curveTo(13.1201f, 4.5f, 19.5f, 10.8799f, 19.5f, 18.75f)
        verticalLineTo(19.5f)
        // Four curves trace a closed ring centred at (5.25, 18.75) with radius 0.75.
        moveTo(6f, 18.75f)
        curveTo(6f, 19.1642f, 5.6642f, 19.5f, 5.25f, 19.5f)
        curveTo(4.8358f, 19.5f, 4.5f, 19.1642f, 4.5f, 18.75f)
        curveTo(4.5f, 18.3358f, 4.8358f, 18f, 5.25f, 18f)
        curveTo(5.6642f, 18f, 6f, 18.3358f, 6f, 18.75f)
        close()
      }
    }
      .build()
    return cachedIcon!!
  }
