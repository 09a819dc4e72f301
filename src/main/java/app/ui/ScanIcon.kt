/*
 * Defines a 20 by 20 dp outline scan-frame icon on FilledIcons, cached after the first read in a
 * private file-level variable. One stroked path with a fully transparent fill draws four open
 * corner brackets, each started by its own moveTo. The strokes are 2 units wide with round caps
 * and joins, in a light colour.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val FilledIcons.Scan20: ImageVector
    get() {
        if (_Scan20 != null) {
            return _Scan20!!
        }
        _Scan20 = Builder(name = "Scan20", defaultWidth = 20.0.dp, defaultHeight = 20.0.dp,
                viewportWidth = 20.0f, viewportHeight = 20.0f).apply {
            // The fill colour has zero alpha, so only the stroke shows. With no close(), each
            // bracket stays an open L.
            path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFFEFF5F7)),
                    strokeLineWidth = 2.0f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4.0f) {
                // Each bracket has a straight arm of 1.2727 units (6.1818 to 4.9091), two curves
                // turning the corner between (4.91, 3) and (3, 4.91), and a second arm of the same
                // length.
                moveTo(6.1818f, 3.0f)
                horizontalLineTo(4.9091f)
                curveTo(4.4028f, 3.0f, 3.9172f, 3.2011f, 3.5592f, 3.5592f)
                curveTo(3.2011f, 3.9172f, 3.0f, 4.4028f, 3.0f, 4.9091f)
                verticalLineTo(6.1818f)
                moveTo(13.8182f, 3.0f)
                horizontalLineTo(15.0909f)
                curveTo(15.5972f, 3.0f, 16.0828f, 3.2011f, 16.4408f, 3.5592f)
                curveTo(16.7989f, 3.9172f, 17.0f, 4.4028f, 17.0f, 4.9091f)
                verticalLineTo(6.1818f)
                moveTo(17.0f, 13.8182f)
                verticalLineTo(15.0909f)
                curveTo(17.0f, 15.5972f, 16.7989f, 16.0828f, 16.4408f, 16.4408f)
                curveTo(16.0828f, 16.7989f, 15.5972f, 17.0f, 15.0909f, 17.0f)
                horizontalLineTo(13.8182f)
                moveTo(6.1818f, 17.0f)
                horizontalLineTo(4.9091f)
                curveTo(4.4028f, 17.0f, 3.9172f, 16.7989f, 3.5592f, 16.4408f)
                curveTo(3.2011f, 16.0828f, 3.0f, 15.5972f, 3.0f, 15.0909f)
                verticalLineTo(13.8182f)
            }
        }
        .build()
        return _Scan20!!
    }

/**
 * Null until the first read of Scan20 builds and stores the icon.
 */
private var _Scan20: ImageVector? = null
