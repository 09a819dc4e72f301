/*
 * Builds a 20 by 20 filled save icon from two paths and caches it in the file-private image, so
 * later calls skip the builder.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var image: ImageVector? = null

fun FilledIcons.createSaveIcon(): ImageVector {
    image?.let {
        return it
    }
    return ImageVector.Builder("Save20", 20.dp, 20.dp, 20f, 20f).apply {
        path(fill = SolidColor(Color(0xffeff5f7))) {
            // Starting at the arrow's left arm, one contour runs down to the tip at (10,15), up
            // the shaft's right edge to y 6, around the tray with corner radius 2, and back down
            // the shaft's left edge, so the arrow is traced as a notch in the tray.
            moveTo(7.7071f, 10.2929f)
            curveTo(7.3166f, 9.9024f, 6.6834f, 9.9024f, 6.2929f, 10.2929f)
            curveTo(5.9024f, 10.6834f, 5.9024f, 11.3166f, 6.2929f, 11.7071f)
            lineTo(9.2929f, 14.7071f)
            curveTo(9.6834f, 15.0976f, 10.3166f, 15.0976f, 10.7071f, 14.7071f)
            lineTo(13.7071f, 11.7071f)
            curveTo(14.0976f, 11.3166f, 14.0976f, 10.6834f, 13.7071f, 10.2929f)
            curveTo(13.3166f, 9.9024f, 12.6834f, 9.9024f, 12.2929f, 10.2929f)
            lineTo(11f, 11.5858f)
            lineTo(11f, 6f)
            horizontalLineTo(16f)
            curveTo(17.1046f, 6f, 18f, 6.8954f, 18f, 8f)
            verticalLineTo(15f)
            curveTo(18f, 16.1046f, 17.1046f, 17f, 16f, 17f)
            horizontalLineTo(4f)
            curveTo(2.8954f, 17f, 2f, 16.1046f, 2f, 15f)
            verticalLineTo(8f)
            curveTo(2f, 6.8954f, 2.8954f, 6f, 4f, 6f)
            horizontalLineTo(9f)
            lineTo(9f, 11.5858f)
            lineTo(7.7071f, 10.2929f)
            close()
        }
        // A separate stub from y 3 to y 6, x 9 to 11, with a rounded top sits over the gap left in
        // the tray's top edge.
        path(fill = SolidColor(Color(0xffeff5f7))) {
            moveTo(9f, 4f)
            curveTo(9f, 3.4477f, 9.4477f, 3f, 10f, 3f)
            curveTo(10.5523f, 3f, 11f, 3.4477f, 11f, 4f)
            lineTo(11f, 6f)
            horizontalLineTo(9f)
            lineTo(9f, 4f)
            close()
        }
    }.build().also { image = it }
}
