/*
 * Draws a 24×24 sun outline icon, exposed as an extension property on FilledIcons. It is built on
 * the first read, and the stored ImageVector is returned on later reads. A single stroked path
 * holds eight separate ray segments plus a closed circle, all drawn with a width-2 round-capped
 * stroke.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * File-private cache for the built icon, independent of the other icon files.
 */
private var cached: ImageVector? = null

public val FilledIcons.getSun: ImageVector
    get() {
        if (cached != null) {
            return cached as ImageVector
        }
        
        val builder = ImageVector.Builder(
            name = "Sun24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        )
        
        builder.apply {
            addPath(
                pathData = PathBuilder().apply {
                    // Each moveTo starts a new ray, so the rays are not joined to one another.
                    // Each ray runs from 6.75 to 9 units from the centre (12, 12). For example,
                    // the top ray goes from y 5.25 to y 3. The diagonal rays use 6.75 / √2 ≈
                    // 4.773, so one starts at 12 + 4.773 = 16.773.
                    moveTo(12f, 3f)
                    verticalLineTo(5.25f)
                    moveTo(18.364f, 5.636f)
                    lineTo(16.773f, 7.227f)
                    moveTo(21f, 12f)
                    horizontalLineTo(18.75f)
                    moveTo(18.364f, 18.364f)
                    lineTo(16.773f, 16.773f)
                    moveTo(12f, 18.75f)
                    verticalLineTo(21f)
                    moveTo(7.227f, 16.773f)
                    lineTo(5.636f, 18.364f)
                    moveTo(5.25f, 12f)
                    horizontalLineTo(3f)
                    moveTo(7.227f, 7.227f)
                    lineTo(5.636f, 5.636f)
                    // Circle of radius 3.75 around the centre, drawn as four cubic quarter arcs.
                    // Its control offset is 3.75 × 0.5523 ≈ 2.0711, which is where 14.0711 comes
                    // from.
                    moveTo(15.75f, 12f)
                    curveTo(15.75f, 14.0711f, 14.0711f, 15.75f, 12f, 15.75f)
                    curveTo(9.9289f, 15.75f, 8.25f, 14.0711f, 8.25f, 12f)
                    curveTo(8.25f, 9.9289f, 9.9289f, 8.25f, 12f, 8.25f)
                    curveTo(14.0711f, 8.25f, 15.75f, 9.9289f, 15.75f, 12f)
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
                fill = androidx.compose.ui.graphics.SolidColor(
                    Color(0x00000000)
                ),
                stroke = androidx.compose.ui.graphics.SolidColor(
                    Color(0xFFEFF5F7)
                ),
                strokeLineWidth = 2f,
                strokeLineCap = androidx.compose.ui.graphics.StrokeCap.Round,
                strokeLineJoin = androidx.compose.ui.graphics.StrokeJoin.Round,
                strokeLineMiter = 4f
            )
        }
        
        // Later reads return this instance, so the path is not rebuilt.
        cached = builder.build()
        return cached as ImageVector
    }
