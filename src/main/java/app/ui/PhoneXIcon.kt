/*
 * Builds a 24 by 24 dp stroked vector on first read of phoneXIcon and caches it in a file-private
 * variable, so later reads return the same ImageVector. One path holds two parts: a small X made
 * of four strokes around (18, 6), and a separate closed outline.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the first read. Being file-private, it is a separate variable from the same-named
 * caches in the other icon files.
 */
private var cachedIcon: ImageVector? = null

val FilledIcons.phoneXIcon
    get() = cachedIcon.let {
        if (it != null) return@let it

        val newValue = ImageVector.Builder(
            name = "PhoneX24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // The fill has zero alpha, so only the 2-unit stroke with round caps and joins is
            // visible.
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
            ) {
                // Each of the four strokes runs 2.25 units from (18, 6) toward a corner, for
                // example to (20.25, 8.25), so the X spans 15.75 to 20.25 on both axes.
                moveTo(15.75f, 3.75f)
                lineTo(18f, 6f)
                moveTo(18f, 6f)
                lineTo(20.25f, 8.25f)
                moveTo(18f, 6f)
                lineTo(20.25f, 3.75f)
                moveTo(18f, 6f)
                lineTo(15.75f, 8.25f)
                // This starts a new subpath that is not joined to the X. The last horizontalLineTo
                // comes back to this start point, so close() adds no visible segment.
                moveTo(17.25f, 21.75f)
                curveTo(8.9657f, 21.75f, 2.25f, 15.0343f, 2.25f, 6.75f)
                // verticalLineTo keeps x, so this segment runs from (2.25, 6.75) straight up to
                // (2.25, 4.5).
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
                close()
            }
        }.build()

        // Stored before returning, so later reads hit the cache branch.
        cachedIcon = newValue
        newValue
    }
