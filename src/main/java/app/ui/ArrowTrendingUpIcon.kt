/*
 * Builds a 24-by-24 stroked vector of a rising zig-zag line that ends in an arrowhead, and exposes
 * it as an extension property on FilledIcons. The first access builds the ImageVector and stores
 * it in the private file-level field. Every later access returns that same stored instance.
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

private var _arrowTrendingUp: ImageVector? = null

public val FilledIcons.arrowTrendingUp: ImageVector
    get() {
        if (_arrowTrendingUp != null) {
            return _arrowTrendingUp!!
        }
        _arrowTrendingUp = ImageVector.Builder(
            name = "ArrowTrendingUp24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // The fill is fully transparent and the stroke is 2 units wide with round caps and
            // joins, so only the outline shows.
            path(
                fill = SolidColor(Color(0x00000000)),
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeAlpha = 1f,
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(2.25f, 18f)
                lineTo(9f, 11.25f)
                lineTo(13.3064f, 15.5564f)
                // The curve climbs from the last corner to the tip at (21.86, 8.82). Both of the
                // following moveTo calls restart at that tip, so each arrowhead stroke starts
                // there.
                curveTo(14.5101f, 13.1881f, 16.5042f, 11.2023f, 19.1203f, 10.0375f)
                lineTo(21.8609f, 8.8173f)
                moveTo(21.8609f, 8.8173f)
                lineTo(15.9196f, 6.5367f)
                moveTo(21.8609f, 8.8173f)
                lineTo(19.5802f, 14.7586f)
            }
        }.build()

        return _arrowTrendingUp!!
    }
