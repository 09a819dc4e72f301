/*
 * Builds a 24×24 icon of two L-shaped corner brackets, one at the bottom-left and one at the
 * top-right, the first time it is read, and caches it in a file-private variable. The two even-odd
 * paths sit in one group whose clip path is the empty EmptyPath list, which leaves the group
 * unclipped. Later reads skip the builder and return the stored vector.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Built on first access and cached.
private var _content: ImageVector? = null

public val FilledIcons.Expand: ImageVector
    get() {
        if (_content != null) return _content!!

        _content = ImageVector.Builder(
            name = "Expand24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            group(
                clipPathData = EmptyPath
            ) {
                path(
                    fill = SolidColor(Color(0xFFEFF5F7)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd
                ) {
                    // Bottom-left bracket: the arms are 2.4 units thick (x 2 to 4.4, y 19.6 to 22)
                    // with round ends of radius 1.2, so the end caps reach y 12.8118 and x
                    // 11.1882. The curve handles of 0.6627 equal 1.2 × 0.5523.
                    moveTo(3.2f, 12.8118f)
                    curveTo(3.8627f, 12.8118f, 4.4f, 13.349f, 4.4f, 14.0118f)
                    lineTo(4.4f, 19.6f)
                    lineTo(9.9882f, 19.6f)
                    curveTo(10.651f, 19.6f, 11.1882f, 20.1373f, 11.1882f, 20.8f)
                    curveTo(11.1882f, 21.4627f, 10.651f, 22.0f, 9.9882f, 22.0f)
                    lineTo(3.2f, 22.0f)
                    // The outer corner at (2, 22) is rounded with radius 1.2, while the inner
                    // corner at (4.4, 19.6) stays sharp.
                    curveTo(2.5373f, 22.0f, 2.0f, 21.4627f, 2.0f, 20.8f)
                    lineTo(2.0f, 14.0118f)
                    curveTo(2.0f, 13.349f, 2.5373f, 12.8118f, 3.2f, 12.8118f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFEFF5F7)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd
                ) {
                    // The top-right bracket is the bottom-left one turned 180° about (12, 12):
                    // each point (x, y) becomes (24 − x, 24 − y), so (3.2, 12.8118) becomes (20.8,
                    // 11.1882).
                    moveTo(20.8f, 11.1882f)
                    curveTo(20.1373f, 11.1882f, 19.6f, 10.651f, 19.6f, 9.9882f)
                    lineTo(19.6f, 4.4f)
                    lineTo(14.0118f, 4.4f)
                    curveTo(13.349f, 4.4f, 12.8118f, 3.8627f, 12.8118f, 3.2f)
                    curveTo(12.8118f, 2.5373f, 13.349f, 2.0f, 14.0118f, 2.0f)
                    lineTo(20.8f, 2.0f)
                    curveTo(21.4627f, 2.0f, 22.0f, 2.5373f, 22.0f, 3.2f)
                    lineTo(22.0f, 9.9882f)
                    curveTo(22.0f, 10.651f, 21.4627f, 11.1882f, 20.8f, 11.1882f)
                    close()
                }
            }
        }.build()

        return _content!!
    }
