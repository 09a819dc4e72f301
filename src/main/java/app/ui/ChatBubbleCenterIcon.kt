/*
 * Defines a 24 by 24 dp vector icon of a chat bubble with a pointed tail at the bottom centre,
 * drawn only as a rounded stroke. The first read of the property builds the vector and stores it
 * in a file-level variable, and later reads return that stored instance.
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

private var chatBubbleCenter24Cache: ImageVector? = null

val FilledIcons.chatBubbleCenter24: ImageVector
    get() {
        if (chatBubbleCenter24Cache != null) {
            return chatBubbleCenter24Cache!!
        }
        chatBubbleCenter24Cache = ImageVector.Builder(
            name = "ChatBubbleCenter24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // The fill colour has zero alpha, so only the 2-unit opaque stroke is visible.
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
                // Starts on the left edge, then runs along the bottom, through the tail, up the
                // right edge and across the top before closing.
                moveTo(2.25f, 12.7593f)
                curveTo(2.25f, 14.3604f, 3.3734f, 15.754f, 4.9575f, 15.987f)
                curveTo(6.0255f, 16.144f, 7.1049f, 16.2659f, 8.1946f, 16.3513f)
                curveTo(8.6614f, 16.388f, 9.0883f, 16.6324f, 9.348f, 17.022f)
                // The tail meets at (12, 21), the horizontal centre of the 24-unit viewport, about
                // 4.6 units below the bubble's lower edge near y 16.4.
                lineTo(12.0f, 21.0f)
                lineTo(14.652f, 17.0221f)
                curveTo(14.9117f, 16.6325f, 15.3386f, 16.388f, 15.8053f, 16.3514f)
                curveTo(16.895f, 16.2659f, 17.9745f, 16.1441f, 19.0425f, 15.9871f)
                curveTo(20.6266f, 15.7542f, 21.75f, 14.3606f, 21.75f, 12.7595f)
                verticalLineTo(6.7406f)
                curveTo(21.75f, 5.1395f, 20.6266f, 3.7458f, 19.0425f, 3.5129f)
                curveTo(16.744f, 3.175f, 14.3926f, 3.0f, 12.0003f, 3.0f)
                curveTo(9.6078f, 3.0f, 7.2561f, 3.175f, 4.9575f, 3.513f)
                curveTo(3.3734f, 3.7459f, 2.25f, 5.1396f, 2.25f, 6.7406f)
                verticalLineTo(12.7593f)
                close()
            }
        }.build()
        return chatBubbleCenter24Cache!!
    }
