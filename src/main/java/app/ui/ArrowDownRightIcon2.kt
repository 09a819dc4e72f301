/*
 * Builds a 20×20 arrow icon as a Compose ImageVector the first time the extension property is
 * read, then caches it in a private holder object. Later reads return that same instance without
 * rebuilding it. The drawing is three stroked open segments that share one corner point.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private object ArrowDownRightIcon2 {
    /**
     * Null until the getter first runs; after that it holds the built vector.
     */
    var arrowDownRightIcon: ImageVector? = null
}

public val FilledIcons.arrowDownRightIcon: ImageVector
    get() {
        if (ArrowDownRightIcon2.arrowDownRightIcon != null) {
            return ArrowDownRightIcon2.arrowDownRightIcon!!
        }
        ArrowDownRightIcon2.arrowDownRightIcon = Builder(name = "ArrowDownRight20", defaultWidth =
                20.0.dp, defaultHeight = 20.0.dp, viewportWidth = 20.0f, viewportHeight = 20.0f).apply {
            path(fill = SolidColor(Color(0x0000000000000000)), fillAlpha = 1.0f, stroke =
                    SolidColor(Color(0xFFeff5f7)), strokeAlpha = 1.0f, strokeLineWidth = 2.0f,
                    strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero) {
                // Both arrowhead legs run 7.071 units from the corner at (13.995, 13.995). Each
                // moveTo back to that corner starts a new subpath, so the segments are not chained
                // to one another.
                moveTo(6.924f, 13.995f)
                horizontalLineTo(13.995f)
                moveTo(13.995f, 13.995f)
                verticalLineTo(6.924f)
                moveTo(13.995f, 13.995f)
                // The shaft runs diagonally to (5.5098, 5.5098), about 12 units long (8.4852 ×
                // √2).
                lineTo(5.5098f, 5.5098f)
            }
        }
        .build()
        return ArrowDownRightIcon2.arrowDownRightIcon!!
    }
