/*
 * Builds a 24 by 24 stroked vector icon on the first read of the property and keeps it in a
 * file-private cache, so later reads return that same ImageVector.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

@Suppress("SpellCheckingInspection")
val FilledIcons.arrowDownRight: ImageVector
  get() {
    cachedIcon?.let {
      return it
    }
    return ImageVector.Builder("ArrowDownRight24", 24.dp, 24.dp, 24f, 24f)
      .apply {
        addPath(
          pathData =
            PathBuilder()
              .apply {
                // Each stroke starts at the corner (17.9975, 18) via moveTo, so the horizontal,
                // vertical and diagonal lines are separate subpaths meeting there.
                moveTo(8.098f, 18.0f)
                horizontalLineTo(17.9975f)
                moveTo(17.9975f, 18.0f)
                verticalLineTo(8.1005f)
                moveTo(17.9975f, 18.0f)
                lineTo(5.2695f, 5.2721f)
              }
              .nodes,
          fill = SolidColor(Color(0x00000000)),
          stroke = SolidColor(Color(0xFFEFF5F7)),
          strokeLineWidth = 2f,
          strokeLineCap = StrokeCap.Round,
          strokeLineJoin = StrokeJoin.Round,
        )
      }
      .build()
      .also { cachedIcon = it }
  }

/**
 * Null until the first read; private to this file.
 */
private var cachedIcon: ImageVector? = null
