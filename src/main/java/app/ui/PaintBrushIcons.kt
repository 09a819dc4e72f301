/*
 * Builds a 24 by 24 stroked paint-brush vector the first time FilledIcons.PaintBrush is read, then
 * caches it in a private file-level variable so later reads return the same ImageVector. The
 * picture is one path drawn with a 2-unit stroke with round caps and joins. It is made of a closed
 * outline followed by several open strokes.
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
 * This stays null until the first read of PaintBrush. After that it holds the built vector, and
 * the getter never resets it.
 */
private var _paint_brush: ImageVector? = null

public val FilledIcons.PaintBrush: ImageVector
    get() {
        // This is the cached path: it returns the stored vector without rebuilding it.
        if (_paint_brush != null) {
            return _paint_brush!!
        }
        // The viewport matches the 24dp default size, so one path unit equals one dp when the icon
        // is drawn at its default size.
        _paint_brush = ImageVector.Builder(
            name = "PaintBrush24",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2.0f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // The first subpath is a closed outline in the lower-left area that starts and
                // ends at (9.5309, 16.1224).
                moveTo(9.5309f, 16.1224f)
                curveTo(9.0852f, 15.0243f, 8.008f, 14.25f, 6.75f, 14.25f)
                curveTo(5.0932f, 14.25f, 3.75f, 15.5931f, 3.75f, 17.25f)
                curveTo(3.75f, 18.4926f, 2.7426f, 19.5f, 1.5f, 19.5f)
                curveTo(1.4493f, 19.5f, 1.399f, 19.4983f, 1.3491f, 19.495f)
                curveTo(2.1265f, 20.8428f, 3.5823f, 21.75f, 5.25f, 21.75f)
                curveTo(7.7282f, 21.75f, 9.7385f, 19.7467f, 9.7499f, 17.2711f)
                curveTo(9.75f, 17.2641f, 9.75f, 17.2571f, 9.75f, 17.25f)
                curveTo(9.75f, 16.8512f, 9.6722f, 16.4705f, 9.5309f, 16.1224f)
                close()
                // Each moveTo from here starts a separate open stroke. These strokes are never
                // closed, so they show only as lines.
                moveTo(9.5309f, 16.1224f)
                curveTo(10.7252f, 15.7153f, 11.8612f, 15.1705f, 12.9175f, 14.5028f)
                moveTo(7.875f, 14.4769f)
                curveTo(8.2823f, 13.2797f, 8.8281f, 12.1411f, 9.4972f, 11.0825f)
                // This stroke runs from (12.9175, 14.5028) up to the top-right corner near (21.75,
                // 2.25). It then comes back to (9.4972, 11.0825), the point where the stroke at
                // 103 ended.
                moveTo(12.9175f, 14.5028f)
                curveTo(14.798f, 13.3141f, 16.4259f, 11.7362f, 17.6806f, 9.8541f)
                lineTo(21.5566f, 4.0401f)
                curveTo(21.6827f, 3.8509f, 21.75f, 3.6287f, 21.75f, 3.4014f)
                curveTo(21.75f, 2.7655f, 21.2345f, 2.25f, 20.5986f, 2.25f)
                curveTo(20.3713f, 2.25f, 20.1491f, 2.3173f, 19.9599f, 2.4434f)
                lineTo(14.1459f, 6.3194f)
                curveTo(12.2638f, 7.5741f, 10.6859f, 9.202f, 9.4972f, 11.0825f)
                // The last stroke joins the two points (12.9175, 14.5028) and (9.4972, 11.0825),
                // where earlier strokes end.
                moveTo(12.9175f, 14.5028f)
                curveTo(12.2396f, 12.9833f, 11.0167f, 11.7604f, 9.4972f, 11.0825f)
            }
        }.build()

        // The assignment above has just run, so the cached value is non-null here.
        return _paint_brush!!
    }
