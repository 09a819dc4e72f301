/*
 * Builds a 24 by 24 stroked icon of a board on a stand holding a line chart, caching it in a
 * file-private variable on first read so later reads reuse it.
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
val FilledIcons.presentationChartLine: ImageVector
  get() {
    cachedIcon?.let {
      return it
    }
    return ImageVector.Builder("PresentationChartLine24", 24.dp, 24.dp, 24f, 24f)
      .apply {
        addPath(
          pathData =
            PathBuilder()
              .apply {
                moveTo(3.75f, 3.0f)
                verticalLineTo(14.25f)
                // Quarter-circle corner of radius 2.25 from (3.75, 14.25) to (6, 16.5); the
                // control offset 1.2426 is about 0.5523 times the radius.
                curveTo(3.75f, 15.4926f, 4.7574f, 16.5f, 6.0f, 16.5f)
                horizontalLineTo(8.25f)
                // The top edge from 2.25 to 21.75 at y = 3 is drawn in pieces that each restart at
                // a post's top point.
                moveTo(3.75f, 3.0f)
                horizontalLineTo(2.25f)
                moveTo(3.75f, 3.0f)
                horizontalLineTo(20.25f)
                moveTo(20.25f, 3.0f)
                horizontalLineTo(21.75f)
                moveTo(20.25f, 3.0f)
                verticalLineTo(14.25f)
                curveTo(20.25f, 15.4926f, 19.2426f, 16.5f, 18.0f, 16.5f)
                horizontalLineTo(15.75f)
                // Bottom edge, then legs slanting out by 1 over a drop of 3 down to y = 19.5, a
                // crossbar there, and short feet to y = 21.
                moveTo(8.25f, 16.5f)
                horizontalLineTo(15.75f)
                moveTo(8.25f, 16.5f)
                lineTo(7.25f, 19.5f)
                moveTo(15.75f, 16.5f)
                lineTo(16.75f, 19.5f)
                moveTo(16.75f, 19.5f)
                lineTo(17.25f, 21.0f)
                moveTo(16.75f, 19.5f)
                horizontalLineTo(7.25f)
                moveTo(7.25f, 19.5f)
                lineTo(6.75f, 21.0f)
                // Chart line inside the board: up to (10.5, 9), down to (12.6476, 11.1476), then
                // curving up to (16.5, 7.6054).
                moveTo(7.5f, 12.0f)
                lineTo(10.5f, 9.0f)
                lineTo(12.6476f, 11.1476f)
                curveTo(13.6542f, 9.703f, 14.9704f, 8.4902f, 16.5f, 7.6054f)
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
 * Null until the first read; each icon file keeps its own cache.
 */
private var cachedIcon: ImageVector? = null
