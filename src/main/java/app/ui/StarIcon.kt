/*
 * Builds a 20 dp star icon on first read of FilledIcons.star and keeps it in a file-level cache,
 * so later reads return that same ImageVector. The getter checks the cache, or else draws one
 * filled closed path and stores the result before returning it.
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

public val FilledIcons.star: ImageVector
  get() {
    // The cache is a mutable top-level var, so it is copied into a local first to allow the smart
    // cast to non-null.
    val current = _star
    if (current != null) return current

    // The viewport equals the default size, so one path unit is one dp.
    val built = ImageVector.Builder(
      name = "Star20",
      defaultWidth = 20.dp,
      defaultHeight = 20.dp,
      viewportWidth = 20f,
      viewportHeight = 20f
    ).apply {
      // Only a fill is drawn: stroke is null, so the stroke settings have no visible effect.
      path(
        fill = SolidColor(Color(0xFFEFF5F7)),
        fillAlpha = 1f,
        stroke = null,
        strokeAlpha = 1f,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f,
        pathFillType = PathFillType.NonZero
      ) {
        // Each curveTo rounds one tip or inner corner, and the lineTo and horizontalLineTo calls
        // draw the straight edges between them. The outline mirrors about x = 10, so 9.0489 on the
        // left pairs with 10.951 on the right.
        moveTo(9.0489f, 3.9273f)
        curveTo(9.3483f, 3.006f, 10.6517f, 3.006f, 10.951f, 3.9273f)
        lineTo(12.0206f, 7.2191f)
        curveTo(12.1545f, 7.6311f, 12.5384f, 7.9101f, 12.9717f, 7.9101f)
        horizontalLineTo(16.4329f)
        curveTo(17.4016f, 7.9101f, 17.8044f, 9.1497f, 17.0207f, 9.7191f)
        lineTo(14.2205f, 11.7536f)
        curveTo(13.87f, 12.0082f, 13.7233f, 12.4596f, 13.8572f, 12.8716f)
        lineTo(14.9268f, 16.1634f)
        curveTo(15.2261f, 17.0847f, 14.1717f, 17.8508f, 13.3879f, 17.2814f)
        lineTo(10.5878f, 15.247f)
        curveTo(10.2373f, 14.9923f, 9.7627f, 14.9923f, 9.4122f, 15.247f)
        lineTo(6.612f, 17.2814f)
        curveTo(5.8283f, 17.8508f, 4.7738f, 17.0847f, 5.0732f, 16.1634f)
        lineTo(6.1428f, 12.8716f)
        curveTo(6.2766f, 12.4596f, 6.13f, 12.0082f, 5.7795f, 11.7536f)
        lineTo(2.9793f, 9.7191f)
        curveTo(2.1956f, 9.1497f, 2.5984f, 7.9101f, 3.5671f, 7.9101f)
        horizontalLineTo(7.0283f)
        curveTo(7.4615f, 7.9101f, 7.8455f, 7.6311f, 7.9794f, 7.2191f)
        lineTo(9.0489f, 3.9273f)
        close()
      }
    }.build()

    // Storing the result means the path is built only on a read that finds the cache empty.
    _star = built
    return built
  }

private var _star: ImageVector? = null
