/*
 * Builds a 24 by 24 stroked bag icon from one path holding an open handle, a closed bag outline
 * and two closed dots, caching the result in a file-private variable on first read.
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
val FilledIcons.shoppingBag: ImageVector
  get() {
    cachedIcon?.let {
      return it
    }
    return ImageVector.Builder("ShoppingBag24", 24.dp, 24.dp, 24f, 24f)
      .apply {
        addPath(
          pathData =
            PathBuilder()
              .apply {
                moveTo(15.75f, 10.5f)
                verticalLineTo(6.0f)
                // Two quarter-circles of radius 3.75 around (12, 6) form the handle's arch from x
                // = 15.75 to 8.25; 2.0711 is about 0.5523 times 3.75.
                curveTo(15.75f, 3.9289f, 14.0711f, 2.25f, 12.0f, 2.25f)
                curveTo(9.9289f, 2.25f, 8.25f, 3.9289f, 8.25f, 6.0f)
                verticalLineTo(10.5f)
                // Bag body: sides slant outward from y = 8.5072 down to 20.5072, with rounded
                // corners, and the outline closes along the top edge at y = 7.5.
                moveTo(19.606f, 8.5072f)
                lineTo(20.8692f, 20.5072f)
                curveTo(20.9391f, 21.1715f, 20.4183f, 21.75f, 19.7504f, 21.75f)
                horizontalLineTo(4.2496f)
                curveTo(3.5817f, 21.75f, 3.0609f, 21.1715f, 3.1308f, 20.5072f)
                lineTo(4.394f, 8.5072f)
                curveTo(4.4542f, 7.9347f, 4.9371f, 7.5f, 5.5128f, 7.5f)
                horizontalLineTo(18.4872f)
                curveTo(19.0629f, 7.5f, 19.5458f, 7.9347f, 19.606f, 8.5072f)
                close()
                // Dots of radius 0.375 centred on (8.25, 10.5) and (15.75, 10.5), the two ends of
                // the handle, each drawn as four quarter-curves and closed.
                moveTo(8.625f, 10.5f)
                curveTo(8.625f, 10.7071f, 8.4571f, 10.875f, 8.25f, 10.875f)
                curveTo(8.0429f, 10.875f, 7.875f, 10.7071f, 7.875f, 10.5f)
                curveTo(7.875f, 10.2929f, 8.0429f, 10.125f, 8.25f, 10.125f)
                curveTo(8.4571f, 10.125f, 8.625f, 10.2929f, 8.625f, 10.5f)
                close()
                moveTo(16.125f, 10.5f)
                curveTo(16.125f, 10.7071f, 15.9571f, 10.875f, 15.75f, 10.875f)
                curveTo(15.5429f, 10.875f, 15.375f, 10.7071f, 15.375f, 10.5f)
                curveTo(15.375f, 10.2929f, 15.5429f, 10.125f, 15.75f, 10.125f)
                curveTo(15.9571f, 10.125f, 16.125f, 10.2929f, 16.125f, 10.5f)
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

/**
 * Null until the first read; each icon file has its own cache.
 */
private var cachedIcon: ImageVector? = null
