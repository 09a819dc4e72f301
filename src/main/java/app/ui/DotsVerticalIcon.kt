/*
 * Builds a 20 dp icon of three filled dots stacked vertically on the first read of the property
 * and caches it in a file-private variable for later reads. Each dot is its own path with a fill
 * and no stroke. It is made of four cubic curves approximating a circle of radius 2 centred at
 * x=10. The centres sit at y=4, 10 and 16, which leaves a 2-unit gap between dots and a 2-unit
 * margin at the top and bottom of the 20-unit viewport.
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

/**
 * Null until the getter first builds the icon, and then holds that shared instance.
 */
private var cachedDotsVertical20: ImageVector? = null

val FilledIcons.DotsVertical20: ImageVector
   get() {
       // Fast path - return cached icon
       cachedDotsVertical20?.let { return it }

       val icon = ImageVector.Builder(
           name = "DotsVertical20",
           defaultWidth = 20.0.dp,
           defaultHeight = 20.0.dp,
           viewportWidth = 20f,
           viewportHeight = 20f
       ).apply {
           // Path 1
           path(
               fill = SolidColor(Color(0xFFEFF5F7)),
               stroke = null,
               strokeLineWidth = 0.0f,
               strokeLineCap = StrokeCap.Butt,
               strokeLineJoin = StrokeJoin.Miter,
               strokeLineMiter = 4.0f,
               pathFillType = PathFillType.NonZero
           ) {
               // Starts at the bottom of the circle centred at (10, 4); the control offset 1.1046
               // is 2 × 0.5523, the usual factor for approximating a quarter circle with one cubic
               // curve.
               moveTo(10f, 6f)
               curveTo(8.8954f, 6f, 8f, 5.1046f, 8f, 4f)
               curveTo(8f, 2.8954f, 8.8954f, 2f, 10f, 2f)
               curveTo(11.1046f, 2f, 12f, 2.8954f, 12f, 4f)
               curveTo(12f, 5.1046f, 11.1046f, 6f, 10f, 6f)
               close()
           }

           // Path 2
           path(
               fill = SolidColor(Color(0xFFEFF5F7)),
               stroke = null,
               strokeLineWidth = 0.0f,
               strokeLineCap = StrokeCap.Butt,
               strokeLineJoin = StrokeJoin.Miter,
               strokeLineMiter = 4.0f,
               pathFillType = PathFillType.NonZero
           ) {
               // The same circle moved down 6 units, centred at (10, 10).
               moveTo(10f, 12f)
               curveTo(8.8954f, 12f, 8f, 11.1046f, 8f, 10f)
               curveTo(8f, 8.8954f, 8.8954f, 8f, 10f, 8f)
               curveTo(11.1046f, 8f, 12f, 8.8954f, 12f, 10f)
               curveTo(12f, 11.1046f, 11.1046f, 12f, 10f, 12f)
               close()
           }

           // Path 3
           path(
               fill = SolidColor(Color(0xFFEFF5F7)),
               stroke = null,
               strokeLineWidth = 0.0f,
               strokeLineCap = StrokeCap.Butt,
               strokeLineJoin = StrokeJoin.Miter,
               strokeLineMiter = 4.0f,
               pathFillType = PathFillType.NonZero
           ) {
               // Moved down a further 6 units, centred at (10, 16), so its bottom edge is at y=18.
               moveTo(10f, 18f)
               curveTo(8.8954f, 18f, 8f, 17.1046f, 8f, 16f)
               curveTo(8f, 14.8954f, 8.8954f, 14f, 10f, 14f)
               curveTo(11.1046f, 14f, 12f, 14.8954f, 12f, 16f)
               curveTo(12f, 17.1046f, 11.1046f, 18f, 10f, 18f)
               close()
           }
       }.build()

       // Cache and return the icon
       cachedDotsVertical20 = icon
       // Every read after the first returns this same object.
       return icon
   }
