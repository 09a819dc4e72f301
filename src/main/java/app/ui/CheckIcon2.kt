/*
 * Builds a 24-by-24 vector icon on the first call and returns the same cached instance on every
 * later call. Its path is two joined line segments, drawn as a stroke.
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

object CheckIcon2 {
    private var `icon`: ImageVector? = null

    public fun getIcon(icons: FilledIcons): ImageVector {
        if (`icon` != null) {
            return `icon`!!
        }
        val pathBuilder: PathBuilder = PathBuilder()
        // The stroke is 2 wide with round caps and joins, so the corner at (10.5, 18.75) and both
        // open ends are drawn rounded.
        val imageVector: ImageVector = ImageVector.Builder("Check24-1", 24.dp, 24.dp, 24f, 24f).addPath(
            pathBuilder.moveTo(4.5f, 12.75f).lineTo(10.5f, 18.75f).lineTo(19.5f, 5.25f).nodes,
            PathFillType.NonZero, "",
            SolidColor(Color(0)), 1f, SolidColor(Color(4293916151L)), 1f, 2f,
            StrokeCap.Round, StrokeJoin.Round, 4f).build()
        // Storing the icon before returning is what makes later calls take the early return above.
        `icon` = imageVector
        return `icon`!!
    }
}
