/*
 * Builds a 20×20 icon of two mirrored chevrons, one pointing up and one pointing down, the first
 * time it is read. It keeps the result in a file-private variable so later reads get the same
 * object. The getter checks that cache, runs the Compose ImageVector builder with one even-odd
 * filled path of two closed subpaths, stores the result, then returns it.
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

// Built on first access and cached.
private var _content: ImageVector? = null

public val FilledIcons.ChevronUpDown: ImageVector
    get() {
        if (_content != null) return _content!!

        _content = ImageVector.Builder(
            name = "ChevronUpDown20",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f
        ).apply {
            path(
                fill = SolidColor(Color(0xFFEFF5F7)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Top chevron: its arms are 2 units thick around a centerline vertex at (10, 4),
                // and its tip is an arc of radius 1 around that vertex, running from (10, 3) to
                // (10.7071, 3.2929).
                moveTo(10.0f, 3.0f)
                curveTo(10.2652f, 3.0f, 10.5196f, 3.1054f, 10.7071f, 3.2929f)
                lineTo(13.7071f, 6.2929f)
                // The arm ends are round caps of radius 1, centered at (13, 7) and (7, 7), each
                // drawn as two quarter-circle curves.
                curveTo(14.0976f, 6.6834f, 14.0976f, 7.3166f, 13.7071f, 7.7071f)
                curveTo(13.3166f, 8.0976f, 12.6834f, 8.0976f, 12.2929f, 7.7071f)
                // The inner notch sits √2 below the centerline vertex: a half-thickness of 1
                // divided by sin 45° gives 1.4142, so 4 + 1.4142 = 5.4142.
                lineTo(10.0f, 5.4142f)
                lineTo(7.7071f, 7.7071f)
                curveTo(7.3166f, 8.0976f, 6.6834f, 8.0976f, 6.2929f, 7.7071f)
                curveTo(5.9024f, 7.3166f, 5.9024f, 6.6834f, 6.2929f, 6.2929f)
                lineTo(9.2929f, 3.2929f)
                curveTo(9.4804f, 3.1054f, 9.7348f, 3.0f, 10.0f, 3.0f)
                close()
                // The bottom chevron mirrors the top one across y = 10, so y 5.4142 maps to
                // 14.5858 and the tip at y 3 maps to 17.
                moveTo(6.2929f, 12.2929f)
                curveTo(6.6834f, 11.9024f, 7.3166f, 11.9024f, 7.7071f, 12.2929f)
                lineTo(10.0f, 14.5858f)
                lineTo(12.2929f, 12.2929f)
                curveTo(12.6834f, 11.9024f, 13.3166f, 11.9024f, 13.7071f, 12.2929f)
                curveTo(14.0976f, 12.6834f, 14.0976f, 13.3166f, 13.7071f, 13.7071f)
                lineTo(10.7071f, 16.7071f)
                curveTo(10.3166f, 17.0976f, 9.6834f, 17.0976f, 9.2929f, 16.7071f)
                lineTo(6.2929f, 13.7071f)
                curveTo(5.9024f, 13.3166f, 5.9024f, 12.6834f, 6.2929f, 12.2929f)
                close()
            }
        }.build()

        return _content!!
    }
