/*
 * Defines a 24 by 24 dp icon of four rounded corner brackets framing a scan area, drawn only as a
 * stroke since the fill has zero alpha. The first read of the property builds the vector into a
 * file-level cache, and later reads return it.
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

private var scan24Cache: ImageVector? = null

val FilledIcons.scan24: ImageVector
    get() {
        if (scan24Cache != null) {
            return scan24Cache!!
        }
        scan24Cache = ImageVector.Builder(
            name = "Scan24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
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
                // Each bracket is its own subpath started by moveTo and never closed. It has a
                // 1.5-unit arm, then a corner of radius 2.25 (6.0 - 3.75) made of two curves
                // meeting near (4.409, 4.409), then a second 1.5-unit arm.
                moveTo(7.5f, 3.75f)
                horizontalLineTo(6.0f)
                curveTo(5.4033f, 3.75f, 4.831f, 3.9871f, 4.409f, 4.409f)
                curveTo(3.9871f, 4.831f, 3.75f, 5.4033f, 3.75f, 6.0f)
                verticalLineTo(7.5f)
                // The other brackets mirror the first across x 12 and y 12, so the frame spans
                // 3.75 to 20.25 on both axes with a 9-unit gap (7.5 to 16.5) between arms.
                moveTo(16.5f, 3.75f)
                horizontalLineTo(18.0f)
                curveTo(18.5967f, 3.75f, 19.169f, 3.9871f, 19.591f, 4.409f)
                curveTo(20.0129f, 4.831f, 20.25f, 5.4033f, 20.25f, 6.0f)
                verticalLineTo(7.5f)
                moveTo(20.25f, 16.5f)
                verticalLineTo(18.0f)
                curveTo(20.25f, 18.5967f, 20.0129f, 19.169f, 19.591f, 19.591f)
                curveTo(19.169f, 20.0129f, 18.5967f, 20.25f, 18.0f, 20.25f)
                horizontalLineTo(16.5f)
                moveTo(7.5f, 20.25f)
                horizontalLineTo(6.0f)
                curveTo(5.4033f, 20.25f, 4.831f, 20.0129f, 4.409f, 19.591f)
                curveTo(3.9871f, 19.169f, 3.75f, 18.5967f, 3.75f, 18.0f)
                verticalLineTo(16.5f)
            }
        }.build()
        return scan24Cache!!
    }
