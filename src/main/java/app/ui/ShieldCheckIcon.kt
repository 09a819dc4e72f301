/*
 * Builds a 20 by 20 shield ImageVector with a checkmark cut out of it, all from one filled path.
 * It is cached in the object on the first read of the shieldCheckIcon extension property. A caller
 * reads it on a FilledIcons receiver with ShieldCheckIcon in scope, for example inside
 * with(ShieldCheckIcon).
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
 * Shield check icon.
 * Shows a shield with a checkmark inside.
 */
object ShieldCheckIcon {

    /**
     * Shared by all FilledIcons receivers. It is built on the first read and reused afterward.
     */
    private var _shieldCheckIcon: ImageVector? = null

    val FilledIcons.shieldCheckIcon: ImageVector
        get() {
            if (_shieldCheckIcon != null) return _shieldCheckIcon!!

            _shieldCheckIcon = ImageVector.Builder(
                name = "ShieldCheck20",
                defaultWidth = 20.dp,
                defaultHeight = 20.dp,
                viewportWidth = 20f,
                viewportHeight = 20f
            ).apply {
                // The first subpath is the shield, running from its top at (10,1.94) down to a
                // point at (10,18.32). The second is a 2-unit-thick checkmark that bends at x 9
                // and spans roughly x 6 to 14, lying wholly inside the shield. Under EvenOdd the
                // area both subpaths enclose counts twice and stays unfilled, so the check shows
                // as a hole.
                addPath(
                    pathData = addPathNodes(
                        "M2.1661 4.9989C5.1744 4.9581 7.9153 3.8103 10 1.9445C12.0847 3.8103 14.8256 4.9581 17.8339 4.9989C17.9431 5.6497 18.0 6.3182 18.0 7.0C18.0 12.2249 14.6608 16.6698 10 18.3172C5.3392 16.6698 2 12.2249 2 7.0C2 6.3182 2.0569 5.6497 2.1661 4.9989ZM13.7071 8.7071C14.0976 8.3166 14.0976 7.6834 13.7071 7.2929C13.3166 6.9024 12.6834 6.9024 12.2929 7.2929L9 10.5858L7.7071 9.2929C7.3166 8.9024 6.6834 8.9024 6.2929 9.2929C5.9024 9.6834 5.9024 10.3166 6.2929 10.7071L8.2929 12.7071C8.6834 13.0976 9.3166 13.0976 9.7071 12.7071L13.7071 8.7071Z"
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

            return _shieldCheckIcon!!
        }
}
