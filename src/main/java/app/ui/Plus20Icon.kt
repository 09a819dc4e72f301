/*
 * Builds a 20 by 20 filled plus sign and caches it in the file-private image, so the builder runs
 * only on the first call.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var image: ImageVector? = null

fun FilledIcons.createPlusIcon(): ImageVector {
    image?.let {
        return it
    }
    return ImageVector.Builder("Plus20", 20.dp, 20.dp, 20f, 20f).apply {
        // The contour never crosses itself, so EvenOdd fills the same area NonZero would.
        path(
            fill = SolidColor(Color(0xffeff5f7)),
            pathFillType = PathFillType.EvenOdd,
        ) {
            // One contour outlines both 2-unit-wide arms, x or y from 9 to 11, spanning 3 to 17,
            // with each arm end rounded by two quarter curves of radius 1.
            moveTo(10f, 3f)
            curveTo(10.5523f, 3f, 11f, 3.4477f, 11f, 4f)
            verticalLineTo(9f)
            horizontalLineTo(16f)
            curveTo(16.5523f, 9f, 17f, 9.4477f, 17f, 10f)
            curveTo(17f, 10.5523f, 16.5523f, 11f, 16f, 11f)
            horizontalLineTo(11f)
            verticalLineTo(16f)
            curveTo(11f, 16.5523f, 10.5523f, 17f, 10f, 17f)
            curveTo(9.4477f, 17f, 9f, 16.5523f, 9f, 16f)
            verticalLineTo(11f)
            horizontalLineTo(4f)
            curveTo(3.4477f, 11f, 3f, 10.5523f, 3f, 10f)
            curveTo(3f, 9.4477f, 3.4477f, 9f, 4f, 9f)
            lineTo(9f, 9f)
            verticalLineTo(4f)
            curveTo(9f, 3.4477f, 9.4477f, 3f, 10f, 3f)
            close()
        }
    }.build().also { image = it }
}
