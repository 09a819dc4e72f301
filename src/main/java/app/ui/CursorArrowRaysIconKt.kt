/*
 * Builds a 24 by 24 outlined icon of a pointer arrow with short rays around its tip, all in one
 * stroked path with a transparent fill. The getter builds it on first access, keeps it in the
 * file-private _cursorArrowRays24 and returns that instance on each later access.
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

internal val FilledIcons.CursorArrowRays24: ImageVector
    get() {
        // After the first build, this returns the stored vector and the path below is not rebuilt.
        if (_cursorArrowRays24 != null) {
            return _cursorArrowRays24!!
        }
        _cursorArrowRays24 = ImageVector.Builder(
            name = "CursorArrowRays24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0x00000000)),
                fillAlpha = 1.0f,
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeAlpha = 1.0f,
                strokeLineWidth = 2.0f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // The pointer's tail is a single stroke from the lower right, (15.04, 21.67), up
                // to where it joins the arrowhead at (13.68, 16.60).
                moveTo(15.0423f, 21.6718f)
                lineTo(13.6835f, 16.6007f)
                // The arrowhead is a closed outline with its tip at (11.74, 9.36), which is the
                // top of the pointer.
                moveTo(13.6835f, 16.6007f)
                lineTo(11.1741f, 18.8260f)
                lineTo(11.7425f, 9.3562f)
                lineTo(16.9697f, 17.2731f)
                lineTo(13.6835f, 16.6007f)
                close()
                // Six short rays follow; each begins with moveTo, so none is joined to the
                // previous stroke.
                moveTo(12.0f, 2.2500f)
                verticalLineTo(4.5000f)
                moveTo(17.8336f, 4.6664f)
                lineTo(16.2426f, 6.2574f)
                // The right ray runs from x 20.25 to 18 at y 10.5, and the left ray later on
                // mirrors it from 6 to 3.75.
                moveTo(20.2500f, 10.5000f)
                horizontalLineTo(18.0000f)
                // This lower-left ray and the upper-left ray at 225 share an end near x 6.17 and
                // point in opposite diagonal directions.
                moveTo(7.7574f, 14.7426f)
                lineTo(6.1664f, 16.3336f)
                moveTo(6.0000f, 10.5000f)
                horizontalLineTo(3.7500f)
                moveTo(7.7574f, 6.2574f)
                lineTo(6.1664f, 4.6664f)
            }
        }.build()
        return _cursorArrowRays24!!
    }

@Suppress("ObjectPropertyName")
private var _cursorArrowRays24: ImageVector? = null
