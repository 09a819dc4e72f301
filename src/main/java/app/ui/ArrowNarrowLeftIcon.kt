/*
 * Builds a 24dp left-pointing arrow as a Compose vector image on first read and caches it for
 * later reads. The getter on FilledIcons fills the private file-level variable once, then returns
 * that same instance.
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

public val FilledIcons.ArrowNarrowLeft: ImageVector
    get() {
        if (_arrowNarrowLeft != null) {
            return _arrowNarrowLeft!!
        }
        _arrowNarrowLeft = ImageVector.Builder(name = "ArrowNarrowLeft24", defaultWidth =
                24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // The fill is fully transparent, so only the 2-unit round-capped stroke is visible.
            path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFFEFF5F7)),
                    strokeLineWidth = 2.0f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero) {
                // Both arrowhead strokes meet at the tip (3,12), and the shaft runs from there to
                // x=21.
                moveTo(7.0f, 16.0f)
                lineTo(3.0f, 12.0f)
                moveTo(3.0f, 12.0f)
                lineTo(7.0f, 8.0f)
                moveTo(3.0f, 12.0f)
                lineTo(21.0f, 12.0f)
            }
        }
        .build()
        return _arrowNarrowLeft!!
    }

/**
 * Null until ArrowNarrowLeft is first read.
 */
private var _arrowNarrowLeft: ImageVector? = null
