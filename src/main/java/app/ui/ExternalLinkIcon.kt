/*
 * Builds a 20 by 20 external-link ImageVector from two filled paths, an arrow and an open box. It
 * is cached in the object on the first read of the externalLinkIcon extension property. Reading
 * the property needs a FilledIcons receiver with ExternalLinkIcon in scope as the dispatch
 * receiver.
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
 * External link icon.
 */
object ExternalLinkIcon {

    /**
     * Shared across FilledIcons receivers. It is built on the first read and then reused.
     */
    private var _externalLinkIcon: ImageVector? = null

    val FilledIcons.externalLinkIcon: ImageVector
        get() {
            // The backing field is a mutable property and is not smart-cast after this check,
            // which is why the !! is used here and at the return.
            if (_externalLinkIcon != null) return _externalLinkIcon!!

            // The box path is a 2-unit-thick outline between an outer edge of (3,5)-(15,17) and an
            // inner edge of (5,7)-(13,15). Its top edge stops near x 9 and its right edge starts
            // near y 11. This leaves the top-right corner open for the arrow, which reaches out to
            // (17,3) beyond the box.
            _externalLinkIcon = ImageVector.Builder(
                name = "ExternalLink20",
                defaultWidth = 20.dp,
                defaultHeight = 20.dp,
                viewportWidth = 20f,
                viewportHeight = 20f
            ).apply {
                // Both paths set stroke to null and a zero line width, so the shape comes only
                // from the fill, and the cap, join and miter values have nothing to act on.
                addPath(
                    // Arrow pointing up-right
                    pathData = addPathNodes(
                        "M11 3C10.4477 3 10 3.4477 10 4C10 4.5523 10.4477 5 11 5H13.5858L7.2929 11.2929C6.9024 11.6834 6.9024 12.3166 7.2929 12.7071C7.6834 13.0976 8.3166 13.0976 8.7071 12.7071L15 6.4142V9C15 9.5523 15.4477 10 16 10C16.5523 10 17 9.5523 17 9V4C17 3.4477 16.5523 3 16 3H11Z"
                    ),
                    fill = SolidColor(Color(0xFFEFF5F7)),
                    stroke = null,
                    fillAlpha = 1f,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero
                )
                // Box part
                addPath(
                    pathData = addPathNodes(
                        "M5 5C3.8954 5 3 5.8954 3 7V15C3 16.1046 3.8954 17 5 17H13C14.1046 17 15 16.1046 15 15V12C15 11.4477 14.5523 11 14 11C13.4477 11 13 11.4477 13 12V15H5V7L8 7C8.5523 7 9 6.5523 9 6C9 5.4477 8.5523 5 8 5H5Z"
                    ),
                    fill = SolidColor(Color(0xFFEFF5F7)),
                    stroke = null,
                    fillAlpha = 1f,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero
                )
            }.build()

            return _externalLinkIcon!!
        }
}
