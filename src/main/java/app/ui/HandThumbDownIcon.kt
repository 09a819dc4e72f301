/*
 * Builds a thumbs-down hand outline icon on first access and caches it in a file-private field.
 * The viewport's y axis points down, so the thumb bulge near y 22 is drawn at the bottom.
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
 * The FilledIcons receiver is never read; it only scopes the property name.
 */
@Suppress("UnusedReceiverParameter")
val FilledIcons.handThumbDown: ImageVector
    get() {
        // A non-null field means the vector was already built, and it is returned as is.
        if (_handThumbDown != null) {
            return _handThumbDown!!
        }
        // Same 24-unit viewport and stroke settings as the other icons built in this package.
        _handThumbDown = ImageVector.Builder(name = "HandThumbDown24", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0x00000000)), fillAlpha = 1.0f, stroke = SolidColor(Color(0xFFEFF5F7)), strokeAlpha =
                    1.0f, strokeLineWidth = 2.0f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero) {
                // Three subpaths start at (7.4981, 15.25). This one runs left along the lower
                // edge, curves up to the top at y 4 and goes right to (17.7745, 5.5).
                moveTo(7.4981f, 15.25f)
                horizontalLineTo(4.3723f)
                curveTo(3.3456f, 15.25f, 2.4267f, 14.556f, 2.318f, 13.5351f)
                curveTo(2.2731f, 13.1129f, 2.25f, 12.6841f, 2.25f, 12.25f)
                curveTo(2.25f, 9.4024f, 3.2419f, 6.7864f, 4.899f, 4.7288f)
                curveTo(5.2866f, 4.2475f, 5.8858f, 4f, 6.5038f, 4f)
                lineTo(10.5198f, 4f)
                curveTo(11.0034f, 4f, 11.4839f, 4.078f, 11.9428f, 4.2309f)
                lineTo(15.0572f, 5.2691f)
                curveTo(15.5161f, 5.422f, 15.9966f, 5.5f, 16.4803f, 5.5f)
                lineTo(17.7745f, 5.5f)
                // Thumb, curving down to its tip at y 22 and back up to end at (17.7511, 13.75).
                moveTo(7.4981f, 15.25f)
                curveTo(8.1164f, 15.25f, 8.489f, 15.974f, 8.2234f, 16.5323f)
                curveTo(7.7596f, 17.5074f, 7.5f, 18.5984f, 7.5f, 19.75f)
                curveTo(7.5f, 20.9926f, 8.5074f, 22f, 9.75f, 22f)
                curveTo(10.1642f, 22f, 10.5f, 21.6642f, 10.5f, 21.25f)
                verticalLineTo(20.6166f)
                curveTo(10.5f, 20.0441f, 10.6092f, 19.4769f, 10.8219f, 18.9454f)
                curveTo(11.1257f, 18.1857f, 11.7523f, 17.6144f, 12.4745f, 17.2298f)
                curveTo(13.5883f, 16.6366f, 14.5627f, 15.8162f, 15.3359f, 14.8303f)
                curveTo(15.8335f, 14.1958f, 16.5611f, 13.75f, 17.3674f, 13.75f)
                horizontalLineTo(17.7511f)
                // Short 2.2-unit stroke from the shared start to x 9.7.
                moveTo(7.4981f, 15.25f)
                horizontalLineTo(9.7f)
                // Joins the top end (17.7745, 5.5) to the lower end (17.7511, 13.75) with a bulge
                // out to x 18.75.
                moveTo(17.7745f, 5.5f)
                curveTo(17.7851f, 5.55f, 17.802f, 5.5996f, 17.8258f, 5.6478f)
                curveTo(18.4175f, 6.8471f, 18.75f, 8.1972f, 18.75f, 9.625f)
                curveTo(18.75f, 11.1117f, 18.3895f, 12.5143f, 17.7511f, 13.75f)
                // Right-hand cuff, from the same top end out to x 21.75 and back to (17.7511,
                // 13.75), closing the outline there.
                moveTo(17.7745f, 5.5f)
                curveTo(17.6975f, 5.1353f, 17.9575f, 4.75f, 18.3493f, 4.75f)
                horizontalLineTo(19.2571f)
                curveTo(20.1458f, 4.75f, 20.9701f, 5.268f, 21.2294f, 6.118f)
                curveTo(21.5679f, 7.2274f, 21.75f, 8.4049f, 21.75f, 9.625f)
                curveTo(21.75f, 11.1775f, 21.4552f, 12.6611f, 20.9185f, 14.0229f)
                curveTo(20.6135f, 14.797f, 19.8327f, 15.25f, 19.0006f, 15.25f)
                horizontalLineTo(17.9479f)
                curveTo(17.476f, 15.25f, 17.2027f, 14.6941f, 17.4477f, 14.2907f)
                curveTo(17.5548f, 14.1144f, 17.6561f, 13.934f, 17.7511f, 13.75f)
            }
        }
        .build()
        return _handThumbDown!!
     }

private var _handThumbDown: ImageVector? = null
