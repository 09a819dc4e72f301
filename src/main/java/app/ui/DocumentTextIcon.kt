/*
 * Builds an outline icon of a page with a folded corner and two text lines on first access, then
 * caches it in a file-private field so later reads return the same ImageVector.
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

@Suppress("UnusedReceiverParameter")
val FilledIcons.documentText: ImageVector
    get() {
        // A null field means not built yet; after the first build each read returns the cached
        // vector.
        if (_documentText != null) {
            return _documentText!!
        }
        // Viewport and default size are both 24, so one path unit is one dp at default size.
        _documentText = ImageVector.Builder(name = "DocumentText24", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0x00000000)), fillAlpha = 1.0f, stroke = SolidColor(Color(0xFFEFF5F7)), strokeAlpha =
                    1.0f, strokeLineWidth = 2.0f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero) {
                // Folded-corner edge, from the right side at y 14.25 up and around to the top at x
                // 8.25.
                moveTo(19.5f, 14.25f)
                verticalLineTo(11.625f)
                curveTo(19.5f, 9.761f, 17.989f, 8.25f, 16.125f, 8.25f)
                horizontalLineTo(14.625f)
                curveTo(14.0037f, 8.25f, 13.5f, 7.7463f, 13.5f, 7.125f)
                verticalLineTo(5.625f)
                curveTo(13.5f, 3.761f, 11.989f, 2.25f, 10.125f, 2.25f)
                horizontalLineTo(8.25f)
                // Text lines, 7.5 units long at y 15, then 3.75 units long at y 18.
                moveTo(8.25f, 15f)
                horizontalLineTo(15.75f)
                moveTo(8.25f, 18f)
                horizontalLineTo(12f)
                // Page outline goes left along the top, down the left side, across the bottom and
                // up the right side, with corners rounded by 1.125 (5.625 minus 4.5).
                moveTo(10.5f, 2.25f)
                horizontalLineTo(5.625f)
                curveTo(5.0037f, 2.25f, 4.5f, 2.7537f, 4.5f, 3.375f)
                verticalLineTo(20.625f)
                curveTo(4.5f, 21.2463f, 5.0037f, 21.75f, 5.625f, 21.75f)
                horizontalLineTo(18.375f)
                curveTo(18.9963f, 21.75f, 19.5f, 21.2463f, 19.5f, 20.625f)
                verticalLineTo(11.25f)
                curveTo(19.5f, 6.2794f, 15.4706f, 2.25f, 10.5f, 2.25f)
                close()
            }
        }
        .build()
        return _documentText!!
     }

private var _documentText: ImageVector? = null
