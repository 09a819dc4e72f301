/*
 * Builds a 24-by-24 stroked vector icon on first request and caches it in the object, so later
 * calls return the same instance. The single path holds three subpaths. The first is a vertical
 * line at x 12 from y 6 to 18. The second is an S-shaped run of cubic curves. The third is a
 * closed circle.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

object CurrencyDollarIcon {
    private var `icon`: ImageVector? = null

    public fun getIcon(icons: FilledIcons): ImageVector {
        if (`icon` != null) {
            return `icon`!!
        }
        val pathBuilder: PathBuilder = PathBuilder()
        // The circle has radius 9 around (12, 12) and uses four quarter curves. Each control point
        // sits 4.9706 from its endpoint, about 0.5523 of the radius, e.g. 12 + 4.9706 = 16.9706.
        val imageVector: ImageVector = ImageVector.Builder("CurrencyDollar24", 24.dp, 24.dp,
            24f, 24f).addPath(
            pathBuilder.moveTo(12f, 6f).verticalLineTo(18f).moveTo(9f, 15.1818f).lineTo(9.8789f,
                15.841f).curveTo(11.0504f, 16.7197f, 12.9498f, 16.7197f, 14.1214f, 15.841f).curveTo(15.2929f,
                14.9623f, 15.2929f, 13.5377f, 14.1214f, 12.659f).curveTo(13.5355f, 12.2196f, 12.7677f,
                12f, 11.9999f, 12f).curveTo(11.275f, 12f, 10.5502f, 11.7804f, 9.9971f, 11.341f).curveTo(8.891f,
                10.4623f, 8.891f, 9.0377f, 9.9971f, 8.159f).curveTo(11.1032f, 7.2804f, 12.8965f, 7.2804f,
                14.0026f, 8.159f).lineTo(14.4175f, 8.4886f).moveTo(21f, 12f).curveTo(21f, 16.9706f,
                16.9706f, 21f, 12f, 21f).curveTo(7.0294f, 21f, 3f, 16.9706f, 3f, 12f).curveTo(3f, 7.0294f,
                7.0294f, 3f, 12f, 3f).curveTo(16.9706f, 3f, 21f, 7.0294f, 21f, 12f).close().nodes,
            PathFillType.NonZero, "",
            SolidColor(Color(0)), 1f, SolidColor(Color(4293916151L)), 1f, 2f,
            StrokeCap.Round, StrokeJoin.Round, 4f).build()
        // Later calls return this instance through the early return above.
        `icon` = imageVector
        return `icon`!!
    }
}
