/*
 * Lazily builds a 24 dp stroked handset icon as an extension property on FilledIcons, caching it
 * in a file-private var so only the first read runs the builder. One closed path traces the
 * handset outline, with a transparent fill so only the 2-unit stroke shows.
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

public val FilledIcons.Phone24: ImageVector
    get() {
        if (_phone24 != null) {
            return _phone24!!
        }
        _phone24 = ImageVector.Builder(name = "Phone24", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFFEFF5F7)),
                    strokeLineWidth = 2.0f, strokeLineCap = StrokeCap.Companion.Round, strokeLineJoin =
                    StrokeJoin.Companion.Round, strokeLineMiter = 4.0f, pathFillType = PathFillType.Companion.NonZero) {
                moveTo(2.25f, 6.75f)
                // A long curve from (2.25, 6.75) down to (17.25, 21.75) forms the body; the ends
                // are rounded with radius 2.25.
                curveTo(2.25f, 15.0343f, 8.9657f, 21.75f, 17.25f, 21.75f)
                horizontalLineTo(19.5f)
                curveTo(20.7426f, 21.75f, 21.75f, 20.7426f, 21.75f, 19.5f)
                // The rest of the path runs up the right end, around the inner notch near (13.1,
                // 18.0) and (6.0, 10.9), then along the top-left end back to the start.
                verticalLineTo(18.1284f)
                curveTo(21.75f, 17.6121f, 21.3987f, 17.1622f, 20.8979f, 17.037f)
                lineTo(16.4747f, 15.9312f)
                curveTo(16.0355f, 15.8214f, 15.5734f, 15.9855f, 15.3018f, 16.3476f)
                lineTo(14.3316f, 17.6412f)
                curveTo(14.05f, 18.0166f, 13.563f, 18.1827f, 13.1223f, 18.0212f)
                curveTo(9.8154f, 16.8098f, 7.1901f, 14.1846f, 5.9788f, 10.8777f)
                curveTo(5.8173f, 10.437f, 5.9834f, 9.95f, 6.3588f, 9.6684f)
                lineTo(7.6524f, 8.6982f)
                curveTo(8.0145f, 8.4266f, 8.1786f, 7.9644f, 8.0688f, 7.5253f)
                lineTo(6.963f, 3.1021f)
                curveTo(6.8378f, 2.6013f, 6.3878f, 2.25f, 5.8716f, 2.25f)
                horizontalLineTo(4.5f)
                curveTo(3.2574f, 2.25f, 2.25f, 3.2574f, 2.25f, 4.5f)
                verticalLineTo(6.75f)
                close()
            }
        }
        .build()
        return _phone24!!
    }

/**
 * Null until the first read of Phone24.
 */
private var _phone24: ImageVector? = null
