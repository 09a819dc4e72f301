/*
 * Builds a 24 by 24 stroked person icon from two separate paths, head and shoulders, and caches it
 * in a file-private variable on first read.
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
val FilledIcons.user: ImageVector
  get() {
    cachedIcon?.let {
      return it
    }
    return ImageVector.Builder("User24", 24.dp, 24.dp, 24f, 24f)
      .apply {
        addPath(
          pathData =
            PathBuilder()
              .apply {
                moveTo(16.0f, 7.0f)
                // Circle of radius 4 centred on (12, 7), drawn as four curves whose control offset
                // 2.2091 is about 0.5523 times 4.
                curveTo(16.0f, 9.2091f, 14.2091f, 11.0f, 12.0f, 11.0f)
                curveTo(9.7909f, 11.0f, 8.0f, 9.2091f, 8.0f, 7.0f)
                curveTo(8.0f, 4.7909f, 9.7909f, 3.0f, 12.0f, 3.0f)
                curveTo(14.2091f, 3.0f, 16.0f, 4.7909f, 16.0f, 7.0f)
                close()
              }
              .nodes,
          fill = SolidColor(Color(0x00000000)),
          stroke = SolidColor(Color(0xFFEFF5F7)),
          strokeLineWidth = 2f,
          strokeLineCap = StrokeCap.Round,
          strokeLineJoin = StrokeJoin.Round,
        )
        // The second path gets its own addPath with the same stroke settings, so the two outlines
        // are drawn independently.
        addPath(
          pathData =
            PathBuilder()
              .apply {
                moveTo(12.0f, 14.0f)
                // Quarter-circles of radius 7 from (12, 14) out to (5, 21) and back up from (19,
                // 21); the straight base at y = 21 closes the shape.
                curveTo(8.134f, 14.0f, 5.0f, 17.134f, 5.0f, 21.0f)
                horizontalLineTo(19.0f)
                curveTo(19.0f, 17.134f, 15.866f, 14.0f, 12.0f, 14.0f)
                close()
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

private var cachedIcon: ImageVector? = null
