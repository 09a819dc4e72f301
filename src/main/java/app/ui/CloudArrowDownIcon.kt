/*
 * Builds a 24 by 24 cloud outline with a downward arrow as one stroked ImageVector. It is cached
 * in the object on the first call of getCloudArrowDownIcon, and that same instance is returned
 * afterward. Size and viewport are both 24, so one path unit maps to one dp.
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
 * Cloud Arrow Down icon.
 */
object CloudArrowDownIcon {
    private var cachedIcon: ImageVector? = null

    fun FilledIcons.getCloudArrowDownIcon(): ImageVector {
        // cachedIcon is a mutable property, so Kotlin does not smart-cast it after the null check,
        // and !! is still needed here and at the return.
        if (cachedIcon != null) return cachedIcon!!

        // The path holds four subpaths: the shaft M12 9.75V16.5, two head strokes running from the
        // tip (12,16.5) back to (9,13.5) and (15,13.5), and then the closed cloud outline. With a
        // transparent fill, only the 2-unit round stroke shows.
        cachedIcon = ImageVector.Builder(
            name = "CloudArrowDown24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Single combined path: arrow + cloud outline
            addPath(
                pathData = addPathNodes(
                    "M12 9.75V16.5 M12 16.5 9 13.5 M12 16.5 15 13.5 M6.75 19.5C4.2647 19.5 2.25 17.4853 2.25 15C2.25 13.0071 3.5456 11.3167 5.3404 10.7252C5.2811 10.4092 5.25 10.0832 5.25 9.75C5.25 6.8505 7.6005 4.5 10.5 4.5C12.9312 4.5 14.9765 6.1526 15.5737 8.3958C15.8654 8.3011 16.1767 8.25 16.5 8.25C18.1569 8.25 19.5 9.5932 19.5 11.25C19.5 11.5981 19.4407 11.9324 19.3316 12.2433C20.7453 12.7805 21.75 14.1479 21.75 15.75C21.75 17.8211 20.0711 19.5 18 19.5H6.75Z"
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
