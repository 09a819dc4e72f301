/*
 * Builds a 24 by 24 tag icon from two stroked paths, the tag outline and its hole, on first read,
 * and caches it in a file-private variable.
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

@Suppress("SpellCheckingInspection")
val FilledIcons.TagIcon: ImageVector
    get() {
        if (cachedIcon != null) return cachedIcon!!
        cachedIcon = ImageVector.Builder(
            name = "Tag24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Like the second path, this one has a transparent fill and a 2-unit round stroke, so
            // the tag is drawn as an outline.
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The outline starts on the top edge and rounds the square top-left corner with
                // radius 2.25. It then runs diagonally from (3.659, 11.159) toward the rounded tip
                // at the bottom-right.
                moveTo(9.568f, 3.0f)
                horizontalLineTo(5.25f)
                curveTo(4.0074f, 3.0f, 3.0f, 4.0074f, 3.0f, 5.25f)
                verticalLineTo(9.568f)
                curveTo(3.0f, 10.1648f, 3.2371f, 10.7371f, 3.659f, 11.159f)
                lineTo(13.2401f, 20.7401f)
                curveTo(13.9388f, 21.4388f, 15.0199f, 21.6117f, 15.8465f, 21.0705f)
                // This curve bulges outward between (15.85, 21.07) and (21.07, 15.85) to form the
                // rounded tip.
                curveTo(17.9271f, 19.7084f, 19.7084f, 17.9271f, 21.0705f, 15.8465f)
                curveTo(21.6117f, 15.0199f, 21.4388f, 13.9388f, 20.7401f, 13.2401f)
                // The upper diagonal edge returns to (11.159, 3.659), and the last curve rounds
                // back to the start.
                lineTo(11.159f, 3.659f)
                curveTo(10.7371f, 3.2371f, 10.1648f, 3.0f, 9.568f, 3.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // This square is only 0.0075 units wide, so with round caps and joins on a 2-unit
                // stroke it renders as a dot about 2 units across at (6, 6).
                moveTo(6.0f, 6.0f)
                horizontalLineTo(6.0075f)
                verticalLineTo(6.0075f)
                horizontalLineTo(6.0f)
                verticalLineTo(6.0f)
                close()
            }
        }.build()
        return cachedIcon!!
    }

private var cachedIcon: ImageVector? = null
