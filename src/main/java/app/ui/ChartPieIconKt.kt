/*
 * Builds a 24dp stroked pie-chart icon as an extension property on FilledIcons and caches it in a
 * private nullable field. The first read builds the icon and stores it, and later reads return the
 * stored instance. The icon has two paths with stroke width 2 and round caps and joins. One path
 * is a disc missing one quarter. The other is that quarter wedge, moved up and to the right.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.unit.dp

val FilledIcons.ChartPie: ImageVector
    get() {
        // The cached vector is returned, so the icon is built only on a read that finds the field
        // null.
        if (_ChartPie != null) {
            return _ChartPie!!
        }
        _ChartPie = Builder(
            name = "ChartPie24",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        )
            .addPath(
                pathData = PathData {
                    // The three curves trace three quarters of a circle centred at (10.5, 13.5)
                    // with radius 7.5. The control offset 4.1421 is about 0.5523 × 7.5, the usual
                    // cubic approximation of a quarter circle.
                    moveTo(10.5f, 6.0f)
                    curveTo(6.3579f, 6.0f, 3.0f, 9.3579f, 3.0f, 13.5f)
                    curveTo(3.0f, 17.6421f, 6.3579f, 21.0f, 10.5f, 21.0f)
                    curveTo(14.6421f, 21.0f, 18.0f, 17.6421f, 18.0f, 13.5f)
                    // These lines return to the centre and then go up to the start point, leaving
                    // the upper-right quarter open.
                    horizontalLineTo(10.5f)
                    verticalLineTo(6.0f)
                    close()
                },
                pathFillType = PathFillType.NonZero,
                name = "",
                fill = SolidColor(Color(0)),
                fillAlpha = 1.0f,
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeAlpha = 1.0f,
                strokeLineWidth = 2.0f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
            )
            .addPath(
                pathData = PathData {
                    // This wedge has its centre at (13.5, 10.5), which is 3 units right of and 3
                    // units above the disc centre, so it looks like the missing slice pulled out.
                    moveTo(13.5f, 10.5f)
                    horizontalLineTo(21.0f)
                    curveTo(21.0f, 6.3579f, 17.6421f, 3.0f, 13.5f, 3.0f)
                    verticalLineTo(10.5f)
                    close()
                },
                pathFillType = PathFillType.NonZero,
                name = "",
                fill = SolidColor(Color(0)),
                fillAlpha = 1.0f,
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeAlpha = 1.0f,
                strokeLineWidth = 2.0f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
            )
            .build()
        return _ChartPie!!
    }

/**
 * This field stays null until the first read of ChartPie.
 */
private var _ChartPie: ImageVector? = null
