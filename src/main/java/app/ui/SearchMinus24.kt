/*
 * Defines a 24 by 24 magnifier icon with a minus sign as a stroked vector drawing, exposed as an
 * extension property on FilledIcons. The getter builds the ImageVector on first access and stores
 * it in a file-private variable, and later reads return that same stored instance. The drawing is
 * a single stroked path made of a handle line, a circle built from four Bézier arcs, and a
 * horizontal bar inside the circle.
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
 * Holds the built icon once the getter first runs; it stays null until then.
 */
private var _searchMinus24: ImageVector? = null

val FilledIcons.searchMinus24: ImageVector
    get() {
        if (_searchMinus24 != null) {
            return _searchMinus24!!
        }
        _searchMinus24 = ImageVector.Builder(
            name = "SearchMinus24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // The fill colour has zero alpha, so only the rounded 2-unit stroke is visible.
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The handle runs diagonally from the bottom-right corner to the lens edge at 45
                // degrees.
                moveTo(x = 21f, y = 21f)
                lineTo(x = 15.8033f, y = 15.8033f)
                moveTo(x = 15.8033f, y = 15.8033f)
                // These four arcs trace a circle centred at (10.5, 10.5) with radius 7.5. The
                // start point is 10.5 + 7.5 × cos 45° = 15.8033 on each axis, and the path then
                // passes through (18, 10.5), (10.5, 3), (3, 10.5) and (10.5, 18).
                curveTo(
                    x1 = 17.1605f,
                    y1 = 14.4461f,
                    x2 = 18f,
                    y2 = 12.5711f,
                    x3 = 18f,
                    y3 = 10.5f
                )
                curveTo(
                    x1 = 18f,
                    y1 = 6.3579f,
                    x2 = 14.6421f,
                    y2 = 3f,
                    x3 = 10.5f,
                    y3 = 3f
                )
                curveTo(
                    x1 = 6.3579f,
                    y1 = 3f,
                    x2 = 3f,
                    y2 = 6.3579f,
                    x3 = 3f,
                    y3 = 10.5f
                )
                curveTo(
                    x1 = 3f,
                    y1 = 14.6421f,
                    x2 = 6.3579f,
                    y2 = 18f,
                    x3 = 10.5f,
                    y3 = 18f
                )
                curveTo(
                    x1 = 12.5711f,
                    y1 = 18f,
                    x2 = 14.4461f,
                    y2 = 17.1605f,
                    x3 = 15.8033f,
                    y3 = 15.8033f
                )
                close()
                // The minus bar spans 6 units on the circle's centre line, from x 13.5 to x 7.5 at
                // y 10.5.
                moveTo(x = 13.5f, y = 10.5f)
                horizontalLineTo(x = 7.5f)
            }
        }.build()
        // Non-null here because the assignment above has just run.
        return _searchMinus24!!
    }
