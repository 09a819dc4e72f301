/*
 * Builds a 24 by 24 downward chevron ImageVector on the first call, keeps it in the object's field
 * and returns that same instance on every later call. getChevronDownIcon is a member extension, so
 * a caller needs both a FilledIcons receiver and ChevronDownIcon in scope, for example through
 * with(ChevronDownIcon).
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

/**
 * Chevron Down icon.
 * Points down.
 */
object ChevronDownIcon {
    private var cachedIcon: ImageVector? = null

    fun FilledIcons.getChevronDownIcon(): ImageVector {
        if (cachedIcon != null) return cachedIcon!!

        cachedIcon = ImageVector.Builder(
            name = "ChevronDown24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // The path data "M19 9 12 16 5 9" draws lines from (19,9) to (12,16) to (5,9). Because
            // y grows downward, the apex at y 16 is the lowest point. The transparent fill leaves
            // only the 2-unit stroke with round caps visible.
            addPath(
                pathData = addPathNodes(
                    "M19 9 12 16 5 9"
                ),
                fill = SolidColor(Color.Transparent),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                pathFillType = PathFillType.NonZero
            )
        }.build()

        return cachedIcon!!
    }
}
