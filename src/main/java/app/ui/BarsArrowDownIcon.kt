/*
 * Exposes a 24 by 24 dp outline icon of three left-aligned bars beside a downward arrow as a
 * property on FilledIcons. The getter builds the vector on first read, stores it in a file-private
 * variable and returns that stored instance on later reads.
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
 * Private to this file, so it does not clash with the same-named cache in the other icon files.
 */
private var cachedIcon: ImageVector? = null

val FilledIcons.barsArrowDown: ImageVector
    get() {
        cachedIcon?.let { return it }

        return ImageVector.Builder(
            name = "BarsArrowDown24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color.Transparent),
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeAlpha = 1f,
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
            ) {
                moveTo(3f, 4.5f)
                horizontalLineTo(17.25f)
                moveTo(3f, 9f)
                horizontalLineTo(12.75f)
                moveTo(3f, 13.5f)
                horizontalLineTo(12.75f)
                // The shaft runs from y 9 to 21 at x 17.25, and two strokes from its tip back up
                // to each side form the head.
                moveTo(17.25f, 9f)
                verticalLineTo(21f)
                moveTo(17.25f, 21f)
                lineTo(13.5f, 17.25f)
                moveTo(17.25f, 21f)
                lineTo(21f, 17.25f)
            }
        }.build().also { cachedIcon = it }
    }
