/*
 * Defines a 20 by 20 dp filled icon as an extension property on FilledIcons. It is built on the
 * first read and kept in a private file-level cache, which later reads return directly. Two light,
 * opaque, NonZero-filled pieces of a rounded square leave a zigzag gap between them, so the line
 * shows as unfilled space.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val FilledIcons.ChartSparkLine20: ImageVector
    get() {
        if (_ChartSparkLine20 != null) {
            return _ChartSparkLine20!!
        }
        // Viewport and default size are both 20, so one path unit equals one dp.
        _ChartSparkLine20 = Builder(name = "ChartSparkLine20", defaultWidth = 20.0.dp, defaultHeight
                = 20.0.dp, viewportWidth = 20.0f, viewportHeight = 20.0f).apply {
            // Upper piece: rounded top-left corner and top edge, then a lower edge that zigzags
            // from (16.6, 4.5) down to x 3 at y 11.09.
            path(fill = SolidColor(Color(0xFFEFF5F7)), fillAlpha = 1.0f, stroke = null, strokeAlpha
                    = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(2.9996f, 5.9997f)
                curveTo(2.9997f, 4.3429f, 4.3428f, 3.0f, 5.9996f, 3.0f)
                horizontalLineTo(13.9982f)
                curveTo(15.1094f, 3.0f, 16.0795f, 3.6041f, 16.5979f, 4.5019f)
                lineTo(10.9279f, 10.6081f)
                lineTo(8.3626f, 8.3635f)
                curveTo(7.5702f, 7.6701f, 6.3759f, 7.7099f, 5.6314f, 8.4544f)
                lineTo(2.999f, 11.0868f)
                lineTo(2.9996f, 5.9997f)
                close()
            }
            // Lower piece: right edge from y 7.01 down to rounded corners at y 17, then back along
            // a zigzag roughly parallel to the upper piece.
            path(fill = SolidColor(Color(0xFFEFF5F7)), fillAlpha = 1.0f, stroke = null, strokeAlpha
                    = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(12.3934f, 11.969f)
                lineTo(16.9982f, 7.01f)
                verticalLineTo(14.0f)
                curveTo(16.9982f, 15.6569f, 15.6551f, 17.0f, 13.9982f, 17.0f)
                horizontalLineTo(5.9987f)
                curveTo(4.3417f, 17.0f, 2.9985f, 15.6566f, 2.9987f, 13.9997f)
                lineTo(2.9987f, 13.9156f)
                lineTo(7.0456f, 9.8686f)
                lineTo(9.6109f, 12.1132f)
                curveTo(10.4248f, 12.8255f, 11.6575f, 12.7616f, 12.3934f, 11.969f)
                close()
            }
        }
        .build()
        return _ChartSparkLine20!!
    }

/**
 * Cache shared by every read of the property; it stays null until the first read builds the icon.
 */
private var _ChartSparkLine20: ImageVector? = null
