/*
 * Builds a 20-by-20 filled icon with no stroke on first request and caches it for later calls. Its
 * path has three closed subpaths. The first is a circle of radius 8 centred at (10, 10). The
 * second is a dot of radius 1 at (10, 14). The third is a bar 2 wide from y 5 to 11 with rounded
 * ends.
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

object ExclamationCircleIcon {
    private var `icon`: ImageVector? = null

    public fun getIcon(iconScope: FilledIcons): ImageVector {
        if (`icon` != null) {
            return `icon`!!
        }
        val pathBuilder: PathBuilder = PathBuilder()
        // With EvenOdd, points inside the circle that also lie in the dot or bar are crossed twice
        // and stay unfilled. Those two shapes therefore show as cut-outs in the filled disc.
        val imageVector: ImageVector = ImageVector.Builder("ExclamationCircle20", 20.dp, 20.dp,
            20f, 20f).addPath(
            pathBuilder.moveTo(18f, 10f).curveTo(18f, 14.4183f, 14.4183f, 18f, 10f, 18f).curveTo(5.5817f,
                18f, 2f, 14.4183f, 2f, 10f).curveTo(2f, 5.5817f, 5.5817f, 2f, 10f, 2f).curveTo(14.4183f,
                2f, 18f, 5.5817f, 18f, 10f).close().moveTo(11f, 14f).curveTo(11f, 14.5523f, 10.5523f, 15f,
                10f, 15f).curveTo(9.4477f, 15f, 9f, 14.5523f, 9f, 14f).curveTo(9f, 13.4477f, 9.4477f, 13f,
                10f, 13f).curveTo(10.5523f, 13f, 11f, 13.4477f, 11f, 14f).close().moveTo(10f, 5f).curveTo(9.4477f,
                5f, 9f, 5.4477f, 9f, 6f).verticalLineTo(10f).curveTo(9f, 10.5523f, 9.4477f, 11f, 10f,
                11f).curveTo(10.5523f, 11f, 11f, 10.5523f, 11f, 10f).verticalLineTo(6f).curveTo(11f,
                5.4477f, 10.5523f, 5f, 10f, 5f).close().nodes, PathFillType.EvenOdd, "",
            SolidColor(Color(4293916151L)), 1f, null, 1f, 0f, StrokeCap.Butt, StrokeJoin.Miter, 4f).build()
        `icon` = imageVector
        return `icon`!!
    }
}
