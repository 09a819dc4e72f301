/*
 * Builds a 24 by 24 vector icon on the first read of this extension property and keeps it in a
 * file-private field, so every later read returns that same ImageVector. The icon is one stroked
 * path with two subpaths: a short tick, then a closed wavy ring. The ring is built from sixteen
 * cubic curves around the centre (12,12) and reaches from 3 to 21 on each axis.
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
 * A [FilledIcons] icon 'Check Badge24'.
 */
val FilledIcons.CheckBadge24Icon: ImageVector
    get() {
        // A non-null cache means a previous read already built the icon, so it is returned without
        // rebuilding; only the first read falls through.
        if (_checkBadge24Icon != null) {
            return _checkBadge24Icon!!
        }
        // The 24-unit viewport matches the 24dp default size, so one path unit is one dp when the
        // icon is drawn at its default size.
        _checkBadge24Icon = ImageVector.Builder(name = "CheckBadge24", viewportWidth = 24.0f, viewportHeight =
                24.0f, defaultWidth = 24.0.dp, defaultHeight = 24.0.dp).apply {
            // The shape is drawn by its 2-unit stroke; round caps and joins soften the tick's ends
            // and its bend.
            path(
                    fill = SolidColor(Color(0x00000000)),
                    stroke = SolidColor(Color(0xFFEFF5F7)),
                    strokeLineWidth =2.0f, strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero) {
                // The tick drops 2 units from (9,12) to (11,14), then rises 4 units to (15,10).
                moveTo(9.0f, 12.0f)
                lineTo(11.0f, 14.0f)
                lineTo(15.0f, 10.0f)
                // Starting a new subpath keeps the tick from being joined to the ring.
                moveTo(21.0f, 12.0f)
                // The curves step around the ring and end alternately on an axis, such as (12,21)
                // or (3,12), and near a diagonal, such as (18.36,18.36).
                curveTo(21.0f, 13.2683f, 20.3704f, 14.3895f, 19.4067f, 15.0682f)
                curveTo(19.6081f, 16.2294f, 19.2604f, 17.4672f, 18.3637f, 18.3639f)
                curveTo(17.467f, 19.2606f, 16.2292f, 19.6083f, 15.068f, 19.4069f)
                curveTo(14.3893f, 20.3705f, 13.2682f, 21.0f, 12.0f, 21.0f)
                curveTo(10.7319f, 21.0f, 9.6107f, 20.3705f, 8.932f, 19.407f)
                curveTo(7.7707f, 19.6086f, 6.5326f, 19.261f, 5.6357f, 18.3641f)
                curveTo(4.7389f, 17.4673f, 4.3913f, 16.2292f, 4.5929f, 15.0678f)
                curveTo(3.6294f, 14.3891f, 3.0f, 13.2681f, 3.0f, 12.0f)
                curveTo(3.0f, 10.7319f, 3.6295f, 9.6108f, 4.593f, 8.9321f)
                curveTo(4.3915f, 7.7708f, 4.7391f, 6.5328f, 5.6359f, 5.6361f)
                curveTo(6.5326f, 4.7393f, 7.7706f, 4.3917f, 8.9319f, 4.5932f)
                curveTo(9.6106f, 3.6295f, 10.7318f, 3.0f, 12.0f, 3.0f)
                curveTo(13.2682f, 3.0f, 14.3893f, 3.6295f, 15.068f, 4.5931f)
                curveTo(16.2294f, 4.3914f, 17.4674f, 4.7391f, 18.3643f, 5.6359f)
                curveTo(19.2611f, 6.5327f, 19.6087f, 7.7708f, 19.4071f, 8.9322f)
                curveTo(20.3706f, 9.6109f, 21.0f, 10.7319f, 21.0f, 12.0f)
                close()
            }
        }
        .build()
        return _checkBadge24Icon!!
    }

/**
 * Stays null until the getter first builds the icon; it is assigned only there.
 */
private var _checkBadge24Icon: ImageVector? = null
