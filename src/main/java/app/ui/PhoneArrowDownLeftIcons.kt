/*
 * Builds a 24 by 24 stroked icon of a phone handset with an arrow the first time
 * FilledIcons.PhoneArrowDownLeft is read, and caches it in a private file-level variable for later
 * reads. A single path holds two things: three open arrow strokes and one closed handset outline,
 * all drawn with a 2-unit round stroke.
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
 * This stays null until the first read of PhoneArrowDownLeft, then holds the built vector for
 * every later read.
 */
private var _phone_arrow_down_left: ImageVector? = null

public val FilledIcons.PhoneArrowDownLeft: ImageVector
    get() {
        // When a vector is already cached, it is returned without building a new one.
        if (_phone_arrow_down_left != null) {
            return _phone_arrow_down_left!!
        }
        // One path unit maps to one dp at the default 24dp size, because the viewport and the
        // default size are equal.
        _phone_arrow_down_left = ImageVector.Builder(
            name = "PhoneArrowDownLeft24",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2.0f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Three strokes leave (14.25, 9.75): one goes up to y 5.25, one goes right to x
                // 18.75, and one goes diagonally to (20.25, 3.75). Together they form an arrow
                // whose head points toward the lower left.
                moveTo(14.25f, 9.75f)
                verticalLineTo(5.25f)
                moveTo(14.25f, 9.75f)
                lineTo(18.75f, 9.75f)
                moveTo(14.25f, 9.75f)
                lineTo(20.25f, 3.75f)
                // The handset outline starts at (17.25, 21.75) and curves up the left side to the
                // top-left corner. It then runs back along the right and bottom edges.
                moveTo(17.25f, 21.75f)
                curveTo(8.9657f, 21.75f, 2.25f, 15.0343f, 2.25f, 6.75f)
                verticalLineTo(4.5f)
                curveTo(2.25f, 3.2574f, 3.2574f, 2.25f, 4.5f, 2.25f)
                horizontalLineTo(5.8716f)
                curveTo(6.3878f, 2.25f, 6.8378f, 2.6013f, 6.963f, 3.1021f)
                lineTo(8.0688f, 7.5253f)
                curveTo(8.1786f, 7.9644f, 8.0145f, 8.4266f, 7.6524f, 8.6982f)
                lineTo(6.3588f, 9.6684f)
                curveTo(5.9834f, 9.95f, 5.8173f, 10.437f, 5.9788f, 10.8777f)
                curveTo(7.1901f, 14.1846f, 9.8154f, 16.8098f, 13.1223f, 18.0212f)
                curveTo(13.563f, 18.1827f, 14.05f, 18.0166f, 14.3316f, 17.6412f)
                lineTo(15.3018f, 16.3476f)
                curveTo(15.5734f, 15.9855f, 16.0355f, 15.8214f, 16.4747f, 15.9312f)
                lineTo(20.8979f, 17.037f)
                curveTo(21.3987f, 17.1622f, 21.75f, 17.6121f, 21.75f, 18.1284f)
                verticalLineTo(19.5f)
                curveTo(21.75f, 20.7426f, 20.7426f, 21.75f, 19.5f, 21.75f)
                horizontalLineTo(17.25f)
                // close() joins (17.25, 21.75) to itself, since the preceding horizontalLineTo
                // already ends there.
                close()
            }
        }.build()

        // The assignment just above guarantees a non-null value.
        return _phone_arrow_down_left!!
    }
