/*
 * Builds a 24 by 24 stroked receipt-shaped vector icon once through an extension property on
 * FilledIcons, caching it in a file-private nullable field that later reads return. The single
 * path holds an outline with a curved top and a zigzag bottom, a diagonal line, and two small dots
 * on opposite sides of that line.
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

public val FilledIcons.receiptPercent: ImageVector
    get() {
        if (_receiptPercent != null) {
            return _receiptPercent!!
        }
        _receiptPercent = ImageVector.Builder(name = "ReceiptPercent24", defaultWidth = 24.0.dp, 
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight =
                24.0f).apply {
            path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFFEFF5F7)),
                    strokeLineWidth = 2.0f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero) {
                // The diagonal lies on x + y = 23.25. The dot centers (9.75, 9) and (14.25, 13.5)
                // give 18.75 and 27.75, so one dot lies on each side of the line.
                moveTo(9.0f, 14.25f)
                lineTo(15.0f, 8.25f)
                // The right edge runs down first. The bottom edge then zigzags every 3.75 units,
                // with x going 19.5, 15.75, 12, 8.25, 4.5 while y alternates between 21.75 and
                // 20.25.
                moveTo(19.5f, 4.757f)
                verticalLineTo(21.75f)
                lineTo(15.75f, 20.25f)
                lineTo(12.0f, 21.75f)
                lineTo(8.25f, 20.25f)
                lineTo(4.5f, 21.75f)
                verticalLineTo(4.757f)
                // Four cubic curves form the top edge, which rises from y 2.5724 near the sides to
                // y 2.25 at x 12.
                curveTo(4.5f, 3.649f, 5.3061f, 2.7001f, 6.4067f, 2.5724f)
                curveTo(8.2416f, 2.3595f, 10.108f, 2.25f, 12.0f, 2.25f)
                curveTo(13.892f, 2.25f, 15.7584f, 2.3595f, 17.5933f, 2.5724f)
                curveTo(18.6939f, 2.7001f, 19.5f, 3.649f, 19.5f, 4.757f)
                close()
                // A closed 0.0075-unit square sits at the dot's center and is drawn before the
                // circle around it.
                moveTo(9.75f, 9.0f)
                horizontalLineTo(9.7575f)
                verticalLineTo(9.0075f)
                horizontalLineTo(9.75f)
                verticalLineTo(9.0f)
                close()
                // A circle of radius 0.375 around (9.75, 9) is drawn in four cubic quarters. The
                // control offset 0.2071 is about 0.5523 times 0.375, the usual cubic approximation
                // of a circle.
                moveTo(10.125f, 9.0f)
                curveTo(10.125f, 9.2071f, 9.9571f, 9.375f, 9.75f, 9.375f)
                curveTo(9.5429f, 9.375f, 9.375f, 9.2071f, 9.375f, 9.0f)
                curveTo(9.375f, 8.7929f, 9.5429f, 8.625f, 9.75f, 8.625f)
                curveTo(9.9571f, 8.625f, 10.125f, 8.7929f, 10.125f, 9.0f)
                close()
                // The second dot repeats the same square and circle, shifted by (4.5, 4.5).
                moveTo(14.25f, 13.5f)
                horizontalLineTo(14.2575f)
                verticalLineTo(13.5075f)
                horizontalLineTo(14.25f)
                verticalLineTo(13.5f)
                close()
                moveTo(14.625f, 13.5f)
                curveTo(14.625f, 13.7071f, 14.4571f, 13.875f, 14.25f, 13.875f)
                curveTo(14.0429f, 13.875f, 13.875f, 13.7071f, 13.875f, 13.5f)
                curveTo(13.875f, 13.2929f, 14.0429f, 13.125f, 14.25f, 13.125f)
                curveTo(14.4571f, 13.125f, 14.625f, 13.2929f, 14.625f, 13.5f)
                close()
            }
        }
        .build()
        return _receiptPercent!!
    }

// Built on first access and cached.
private var _receiptPercent: ImageVector? = null
