/*
 * Builds a 24 by 24 outlined pound-sign icon and caches it in the file-private image, so only the
 * first call runs the builder and later calls return the same ImageVector.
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

/**
 * Private to this file, so it does not clash with the same-named caches beside the other icons.
 */
private var image: ImageVector? = null

fun FilledIcons.createCurrencyPoundIcon(): ImageVector {
    image?.let {
        return it
    }
    return ImageVector.Builder("CurrencyPound24", 24.dp, 24.dp, 24f, 24f).apply {
        // The fill color has zero alpha, so only the 2-unit, round-capped stroke shows.
        path(
            fill = SolidColor(Color(0x00000000)),
            stroke = SolidColor(Color(0xffeff5f7)),
            strokeLineWidth = 2f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(14.1213f, 7.6288f)
            curveTo(12.9497f, 6.4572f, 11.0503f, 6.4572f, 9.8787f, 7.6288f)
            curveTo(9.3742f, 8.1332f, 9.087f, 8.7726f, 9.0169f, 9.4307f)
            curveTo(8.9944f, 9.6425f, 9.0151f, 9.8558f, 9.0452f, 10.0667f)
            lineTo(9.5512f, 13.6084f)
            curveTo(9.6806f, 14.5146f, 9.5307f, 15.4386f, 9.1214f, 16.2573f)
            lineTo(9f, 16.5f)
            lineTo(10.5385f, 15.9872f)
            curveTo(11.0003f, 15.8332f, 11.4997f, 15.8332f, 11.9615f, 15.9872f)
            lineTo(12.6158f, 16.2053f)
            curveTo(13.182f, 16.394f, 13.7999f, 16.3501f, 14.3336f, 16.0832f)
            lineTo(15f, 15.75f)
            // Each moveTo starts a new subpath, so the crossbar from x 8.25 to 12 and the ring are
            // not joined to the glyph stroke.
            moveTo(8.25f, 12f)
            horizontalLineTo(12f)
            moveTo(21f, 12f)
            // Four curves through (21,12), (12,21), (3,12) and (12,3) trace a circle centred at
            // (12,12) with radius 9.
            curveTo(21f, 16.9706f, 16.9706f, 21f, 12f, 21f)
            curveTo(7.0294f, 21f, 3f, 16.9706f, 3f, 12f)
            curveTo(3f, 7.0294f, 7.0294f, 3f, 12f, 3f)
            curveTo(16.9706f, 3f, 21f, 7.0294f, 21f, 12f)
            close()
        }
    }.build().also { image = it }
}
