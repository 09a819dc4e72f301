/*
 * Exposes a 24 by 24 dp outline bookmark icon as a property on FilledIcons, building the vector on
 * first read and returning the instance cached in a file-private variable afterwards.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var cachedIcon: ImageVector? = null

val FilledIcons.bookmark: ImageVector
    get() {
        // Later reads reuse the built vector instead of allocating a new one.
        cachedIcon?.let { return it }

        return ImageVector.Builder(
            name = "Bookmark24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color.Transparent),
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeAlpha = 1f,
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
            ) {
                // The outline starts near the top-right corner and runs down the right side to y
                // 21. It goes in to the notch at (12, 17.25), back out to the bottom left, then up
                // the left side.
                moveTo(17.5933f, 3.3224f)
                curveTo(18.6939f, 3.4501f, 19.5f, 4.399f, 19.5f, 5.507f)
                verticalLineTo(21f)
                lineTo(12f, 17.25f)
                lineTo(4.5f, 21f)
                verticalLineTo(5.507f)
                curveTo(4.5f, 4.399f, 5.3061f, 3.4501f, 6.4067f, 3.3224f)
                // Two curves from (6.4, 3.3) through (12, 3) to (17.6, 3.3) bow the top edge
                // slightly upward before close joins the start point.
                curveTo(8.2416f, 3.1095f, 10.108f, 3f, 12f, 3f)
                curveTo(13.892f, 3f, 15.7584f, 3.1095f, 17.5933f, 3.3224f)
                close()
            }
        }.build().also { cachedIcon = it }
    }
