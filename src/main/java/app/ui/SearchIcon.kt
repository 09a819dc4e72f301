/*
 * Builds a 20 by 20 magnifying-glass ImageVector from a single filled path. It is cached in the
 * object the first time the searchIcon extension property is read, so every later read returns
 * that same instance. Callers need a FilledIcons receiver with SearchIcon in scope.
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
 * Search icon (magnifying glass).
 */
object SearchIcon {

    /**
     * Shared by every FilledIcons receiver, since it lives in the object. It stays null until the
     * first read of searchIcon.
     */
    private var _searchIcon: ImageVector? = null

    val FilledIcons.searchIcon: ImageVector
        get() {
            if (_searchIcon != null) return _searchIcon!!

            _searchIcon = ImageVector.Builder(
                name = "Search20",
                defaultWidth = 20.dp,
                defaultHeight = 20.dp,
                viewportWidth = 20f,
                viewportHeight = 20f
            ).apply {
                // The first subpath is a circle of radius 4 around (8,8). The second is a radius-6
                // circle around the same point, joined to a handle that runs from about
                // (12.9,11.5) toward (17,17). EvenOdd leaves the area covered by both circles
                // unfilled, which turns the disc into a ring 2 units wide. The handle stays solid
                // because only one subpath covers it.
                addPath(
                    pathData = addPathNodes(
                        "M8 4C5.7909 4 4 5.7909 4 8C4 10.2091 5.7909 12 8 12C10.2091 12 12 10.2091 12 8C12 5.7909 10.2091 4 8 4ZM2 8C2 4.6863 4.6863 2 8 2C11.3137 2 14 4.6863 14 8C14 9.2958 13.5892 10.4957 12.8907 11.4765L17.7071 16.2929C18.0976 16.6834 18.0976 17.3166 17.7071 17.7071C17.3166 18.0976 16.6834 18.0976 16.2929 17.7071L11.4765 12.8907C10.4957 13.5892 9.2958 14 8 14C4.6863 14 2 11.3137 2 8Z"
                    ),
                    fill = SolidColor(Color(0xFFEFF5F7)),
                    stroke = null,
                    fillAlpha = 1f,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.EvenOdd
                )
            }.build()

            return _searchIcon!!
        }
}
