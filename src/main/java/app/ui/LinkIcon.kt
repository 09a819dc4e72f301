/*
 * Builds a 20×20 chain-link vector from two filled paths the first time the LinkIcon extension is
 * read, then returns that same ImageVector instance on every later read. The property uses nothing
 * from its FilledIcons receiver. The only shared state is the cache variable, which is private to
 * this file and separate from the same-named variable in other icon files.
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
 * This is null until the getter first runs, and only that getter assigns it, so the vector is
 * built at most once per process.
 */
private var cachedIcon: ImageVector? = null

/**
 * Генерирует иконку цепочки/ссылки (20dp).
 *
 * Изображение: две соединённые ссылки цепи под углом.
 * Viewport: 0 0 20 20.
 */
val FilledIcons.LinkIcon: ImageVector
    get() {
        // The double-bang is needed because Kotlin cannot smart-cast a mutable top-level var after
        // a null check.
        if (cachedIcon != null) return cachedIcon!!

        // Viewport and default size are both 20, so one path unit is 1dp at natural size; drawn at
        // 40dp, each unit becomes 2dp.
        cachedIcon = ImageVector.Builder(
            name = "Link20",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f,
        ).apply {
            // ── Верхняя ссылка ───────────────────────────────
            path(
                fill = SolidColor(Color(0xFFEFF5F7)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
            ) {
                // No stroke brush is passed, so only the fill paints and the cap and join settings
                // leave no visible mark.
                moveTo(12.5858f, 4.5858f)
                curveTo(13.3668f, 3.8047f, 14.6331f, 3.8047f, 15.4142f, 4.5858f)
                curveTo(16.1952f, 5.3668f, 16.1952f, 6.6332f, 15.4142f, 7.4142f)
                lineTo(12.4142f, 10.4142f)
                curveTo(11.6331f, 11.1953f, 10.3668f, 11.1953f, 9.5858f, 10.4142f)
                curveTo(9.1952f, 10.0237f, 8.5621f, 10.0237f, 8.1716f, 10.4142f)
                curveTo(7.781f, 10.8047f, 7.781f, 11.4379f, 8.1716f, 11.8284f)
                curveTo(9.7337f, 13.3905f, 12.2663f, 13.3905f, 13.8284f, 11.8284f)
                lineTo(16.8284f, 8.8284f)
                curveTo(18.3905f, 7.2663f, 18.3905f, 4.7337f, 16.8284f, 3.1716f)
                curveTo(15.2663f, 1.6095f, 12.7337f, 1.6095f, 11.1716f, 3.1716f)
                lineTo(9.6716f, 4.6716f)
                curveTo(9.281f, 5.0621f, 9.281f, 5.6953f, 9.6716f, 6.0858f)
                curveTo(10.0621f, 6.4763f, 10.6952f, 6.4763f, 11.0858f, 6.0858f)
                // This ends on the starting point (12.5858, 4.5858), so close() adds no visible
                // segment.
                lineTo(12.5858f, 4.5858f)
                close()
            }

            // ── Нижняя ссылка ───────────────────────────────
            path(
                fill = SolidColor(Color(0xFFEFF5F7)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
            ) {
                // This path repeats the first path's opaque fill and settings so both halves share
                // one colour. Each path is filled on its own, and any overlap is simply painted
                // twice in the same colour.
                moveTo(7.5858f, 9.5858f)
                curveTo(8.3668f, 8.8047f, 9.6332f, 8.8047f, 10.4142f, 9.5858f)
                curveTo(10.8047f, 9.9763f, 11.4379f, 9.9763f, 11.8284f, 9.5858f)
                curveTo(12.219f, 9.1953f, 12.219f, 8.5621f, 11.8284f, 8.1716f)
                curveTo(10.2663f, 6.6095f, 7.7337f, 6.6095f, 6.1716f, 8.1716f)
                lineTo(3.1716f, 11.1716f)
                curveTo(1.6095f, 12.7337f, 1.6095f, 15.2663f, 3.1716f, 16.8284f)
                curveTo(4.7337f, 18.3905f, 7.2663f, 18.3905f, 8.8284f, 16.8284f)
                lineTo(10.3284f, 15.3284f)
                curveTo(10.719f, 14.9379f, 10.719f, 14.3047f, 10.3284f, 13.9142f)
                curveTo(9.9379f, 13.5237f, 9.3047f, 13.5237f, 8.9142f, 13.9142f)
                lineTo(7.4142f, 15.4142f)
                curveTo(6.6332f, 16.1953f, 5.3668f, 16.1953f, 4.5858f, 15.4142f)
                curveTo(3.8047f, 14.6332f, 3.8047f, 13.3668f, 4.5858f, 12.5858f)
                // As in the first path, this returns to the moveTo point (7.5858, 9.5858) before
                // close().
                lineTo(7.5858f, 9.5858f)
                close()
            }
        }.build()

        return cachedIcon!!
    }
