/*
 * Builds a 24×24 outlined thumbs-up vector the first time the ThumbUpIcon extension is read,
 * caches it in a file-private variable, and returns that instance on every later read. The drawing
 * is a single path stroked 2 units wide with round caps and joins over a transparent fill. Several
 * moveTo calls split it into subpaths, so one path call yields separate strokes.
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
 * This cache is distinct from the same-named one in other icon files because each is private to
 * its own file; only the getter below assigns it.
 */
private var cachedIcon: ImageVector? = null

/**
 * Генерирует иконку лайка (контурная, 24dp).
 *
 * Изображение: поднятый большой палец.
 * Viewport: 0 0 24 24.
 */
val FilledIcons.ThumbUpIcon: ImageVector
    get() {
        // The non-null assertion is required here as well, since a mutable top-level var is not
        // smart-cast after the check.
        if (cachedIcon != null) return cachedIcon!!

        // At the default 24dp size one viewport unit is 1dp, so the 2-unit stroke draws 2dp wide.
        cachedIcon = ImageVector.Builder(
            name = "HandThumbUp24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // The fill colour has zero alpha, so the NonZero fill paints nothing and only the
            // stroke is visible.
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(6.6326f, 10.25f)
                curveTo(7.4389f, 10.25f, 8.1665f, 9.8042f, 8.6641f, 9.1697f)
                curveTo(9.4373f, 8.1838f, 10.4117f, 7.3634f, 11.5255f, 6.7702f)
                curveTo(12.2477f, 6.3856f, 12.8743f, 5.8143f, 13.1781f, 5.0546f)
                curveTo(13.3908f, 4.5231f, 13.5f, 3.9559f, 13.5f, 3.3834f)
                verticalLineTo(2.75f)
                curveTo(13.5f, 2.3358f, 13.8358f, 2.0f, 14.25f, 2.0f)
                curveTo(15.4926f, 2.0f, 16.5f, 3.0074f, 16.5f, 4.25f)
                curveTo(16.5f, 5.4016f, 16.2404f, 6.4926f, 15.7766f, 7.4677f)
                curveTo(15.511f, 8.026f, 15.8836f, 8.75f, 16.5019f, 8.75f)
                // This moves to the point where the previous curve ended, starting a new subpath
                // so the stroke is not joined across this point.
                moveTo(16.5019f, 8.75f)
                horizontalLineTo(19.6277f)
                curveTo(20.6544f, 8.75f, 21.5733f, 9.444f, 21.682f, 10.4649f)
                curveTo(21.7269f, 10.8871f, 21.75f, 11.3158f, 21.75f, 11.75f)
                curveTo(21.75f, 14.5976f, 20.7581f, 17.2136f, 19.101f, 19.2712f)
                curveTo(18.7134f, 19.7525f, 18.1142f, 20.0f, 17.4962f, 20.0f)
                horizontalLineTo(13.4802f)
                curveTo(12.9966f, 20.0f, 12.5161f, 19.922f, 12.0572f, 19.7691f)
                lineTo(8.9428f, 18.7309f)
                curveTo(8.4839f, 18.578f, 8.0034f, 18.5f, 7.5198f, 18.5f)
                horizontalLineTo(5.9042f)
                // This jumps back to (16.5019, 8.75) to draw a separate horizontal stroke leftward
                // to x = 14.25, which is 2.25 units long.
                moveTo(16.5019f, 8.75f)
                horizontalLineTo(14.25f)
                // This starts another subpath at (5.9042, 18.5), where the earlier run ended, to
                // draw the remaining outline.
                moveTo(5.9042f, 18.5f)
                curveTo(5.987f, 18.7046f, 6.0771f, 18.9054f, 6.1742f, 19.1022f)
                curveTo(6.3714f, 19.5017f, 6.0962f, 20.0f, 5.6507f, 20.0f)
                horizontalLineTo(4.7429f)
                curveTo(3.8542f, 20.0f, 3.0299f, 19.482f, 2.7706f, 18.632f)
                curveTo(2.4321f, 17.5226f, 2.25f, 16.3451f, 2.25f, 15.125f)
                curveTo(2.25f, 13.5725f, 2.5448f, 12.0889f, 3.0815f, 10.7271f)
                curveTo(3.3865f, 9.953f, 4.1673f, 9.5f, 4.9994f, 9.5f)
                horizontalLineTo(6.0521f)
                curveTo(6.524f, 9.5f, 6.7973f, 10.0559f, 6.5523f, 10.4593f)
                curveTo(5.7259f, 11.8198f, 5.25f, 13.4168f, 5.25f, 15.125f)
                curveTo(5.25f, 16.3185f, 5.4823f, 17.4578f, 5.9042f, 18.5f)
                // The last curve already ends at (5.9042, 18.5), so close() finishes the subpath
                // without adding visible length.
                close()
            }
        }.build()

        return cachedIcon!!
    }
