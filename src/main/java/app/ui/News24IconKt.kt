/*
 * Lazily builds a 24 by 24 dp news icon the first time `FilledIcons.News24` is read, and stores it
 * in `news24Cache` so later reads return that same instance. A single stroked path draws three
 * short lines on the left and an outlined sheet with a rounded side column on the right.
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
 * Stays null until the getter first builds the vector; after that it holds the value every later
 * read returns.
 */
internal var news24Cache : ImageVector? = null

val FilledIcons.News24: ImageVector
  get() {
    if(news24Cache != null) {
      return news24Cache!!
    }
    val vector = ImageVector.Builder(
      name = "News24",
      defaultWidth = 24.dp,
      defaultHeight = 24.dp,
      viewportWidth = 24.0f,
      viewportHeight = 24.0f
    ).apply {
      // All drawing comes from the stroke: width 2 with round caps and joins, so line ends and
      // corners are rounded.
      path(
        fill = SolidColor(
          Color(0x0000000)
        ),
        stroke = SolidColor(
          Color(0xFFEFF5F7)
        ),
        strokeLineWidth = 2.0f,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round,
        strokeLineMiter = 4.0f,
        pathFillType = PathFillType.NonZero
      ) {
        // Three lines from x 7 to 12.5 at y 7.5, 11.5 and 15.5.
        moveTo(7.0f, 7.5f)
        horizontalLineTo(12.5f)
        moveTo(7.0f, 11.5f)
        horizontalLineTo(12.5f)
        moveTo(7.0f, 15.5f)
        horizontalLineTo(12.5f)
        // Starting at (16.5, 7.5), the outer edge of the right column runs right and down, curving
        // into the bottom corner at (18.75, 20.25).
        moveTo(16.5f, 7.5f)
        horizontalLineTo(19.875f)
        curveTo(20.4963f, 7.5f, 21.0f, 8.0037f, 21.0f, 8.625f)
        verticalLineTo(18.0f)
        curveTo(21.0f, 19.2426f, 19.9926f, 20.25f, 18.75f, 20.25f)
        // Restarts at the same point to draw the column's inner edge, meeting the outer edge at
        // (18.75, 20.25).
        moveTo(16.5f, 7.5f)
        verticalLineTo(18.0f)
        curveTo(16.5f, 19.2426f, 17.5074f, 20.25f, 18.75f, 20.25f)
        // A third start from (16.5, 7.5) traces the sheet: up, across the top, down the left side,
        // and along the bottom to x 18.75.
        moveTo(16.5f, 7.5f)
        verticalLineTo(4.875f)
        curveTo(16.5f, 4.2537f, 15.9963f, 3.75f, 15.375f, 3.75f)
        horizontalLineTo(4.125f)
        curveTo(3.5037f, 3.75f, 3.0f, 4.2537f, 3.0f, 4.875f)
        verticalLineTo(18.0f)
        curveTo(3.0f, 19.2426f, 4.0074f, 20.25f, 5.25f, 20.25f)
        horizontalLineTo(18.75f)
      }
    }.build()
    news24Cache = vector
    return vector
  }
