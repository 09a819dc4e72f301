/*
 * Builds a 24 by 24 dp vector icon the first time the CloseIcon property is read and keeps it in a
 * file-private variable, so later reads return the same ImageVector instead of rebuilding it. The
 * getter checks that cache, builds and stores the vector if it is empty, then returns the stored
 * value.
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

val FilledIcons.CloseIcon: ImageVector
    get() {
        // A non-null cache means an earlier read already built the icon, so the builder below is
        // skipped.
        if (cachedIcon != null) {
            return cachedIcon!!
        }
        cachedIcon =
            ImageVector.Builder(
                name = "X24",
                defaultWidth = 24.0f.dp,
                defaultHeight = 24.0f.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
            ).apply {
                // One filled path with no stroke; the viewport matches the 24 dp default size, so
                // path units map one to one onto dp.
                path(
                    fill = SolidColor(Color(0xFFEFF5F7)),
                    fillAlpha = 1F,
                    stroke = null,
                    strokeAlpha = 1F,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    moveTo(17.9622f, 3.0f)
                    horizontalLineTo(20.877f)
                    lineTo(14.5106f, 10.624f)
                    lineTo(22.0f, 21.0f)
                    horizontalLineTo(16.1373f)
                    lineTo(11.5422f, 14.7087f)
                    lineTo(6.2905f, 21.0f)
                    horizontalLineTo(3.3716f)
                    lineTo(10.1797f, 12.8438f)
                    lineTo(3.0f, 3.0f)
                    horizontalLineTo(9.0113f)
                    lineTo(13.1606f, 8.7505f)
                    lineTo(17.9622f, 3.0f)
                    close()
                    // A second closed contour, added to the same path and filled with the same
                    // color as the first.
                    moveTo(16.9383f, 19.174f)
                    horizontalLineTo(18.5526f)
                    lineTo(8.1319f, 4.7308f)
                    horizontalLineTo(6.3979f)
                    lineTo(16.9383f, 19.174f)
                    close()
                }
            }.build()

        // The cache was assigned just above, so the non-null assertion holds here.
        return cachedIcon!!
    }

private var cachedIcon: ImageVector? = null
