/*
 * Builds a 24 by 24 outlined vector icon once and hands it out as an extension property on
 * FilledIcons. The getter turns the path data into an ImageVector on the first read, stores it in
 * a private file-level variable, and returns that stored instance on every later read.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Round
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Stays null until the getter first runs; nothing in this file clears it once it is set.
 */
private var _Document24: ImageVector? = null

val FilledIcons.Document24: ImageVector
    get() {
        if (_Document24 != null) {
            return _Document24!!
        }
        _Document24 = Builder(name = "Document24", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // The fill alpha is 0, so only the 2-unit stroke shows. Its round caps give rounded
            // ends to the first subpath, which is left open.
            path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFFEFF5F7)),
                    strokeLineWidth = 2.0f, strokeLineCap = Round, strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(19.5f, 14.25f)
                verticalLineTo(11.625f)
                curveTo(19.5f, 9.761f, 17.989f, 8.25f, 16.125f, 8.25f)
                horizontalLineTo(14.625f)
                // This draws a rounded corner: going from (14.625, 8.25) to (13.5, 7.125), each
                // axis moves by 1.125.
                curveTo(14.0037f, 8.25f, 13.5f, 7.7463f, 13.5f, 7.125f)
                verticalLineTo(5.625f)
                curveTo(13.5f, 3.761f, 11.989f, 2.25f, 10.125f, 2.25f)
                horizontalLineTo(8.25f)
                // Starts a second subpath, which ends with close(), unlike the first.
                moveTo(10.5f, 2.25f)
                horizontalLineTo(5.625f)
                curveTo(5.0037f, 2.25f, 4.5f, 2.7537f, 4.5f, 3.375f)
                verticalLineTo(20.625f)
                curveTo(4.5f, 21.2463f, 5.0037f, 21.75f, 5.625f, 21.75f)
                horizontalLineTo(18.375f)
                curveTo(18.9963f, 21.75f, 19.5f, 21.2463f, 19.5f, 20.625f)
                verticalLineTo(11.25f)
                curveTo(19.5f, 6.2794f, 15.4706f, 2.25f, 10.5f, 2.25f)
                close()
            }
        }
        .build()
        return _Document24!!
    }
