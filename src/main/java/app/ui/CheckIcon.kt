/*
 * Builds a 20 by 20 dp check-mark vector on first read of checkIcon and keeps it in a file-private
 * variable, so later reads return the same ImageVector without rebuilding it.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the first read. Being private to this file, it stays separate from the same-named
 * caches in the other icon files.
 */
private var cachedIcon: ImageVector? = null

val FilledIcons.checkIcon
    get() = cachedIcon.let {
        // return@let leaves only the let lambda, so a cached vector becomes the getter's result
        // directly and the builder below is skipped.
        if (it != null) return@let it

        val newValue = ImageVector.Builder(
            name = "Check20",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFFEFF5F7)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(16.7071f, 5.2929f)
                curveTo(17.0976f, 5.6834f, 17.0976f, 6.3166f, 16.7071f, 6.7071f)
                lineTo(8.7071f, 14.7071f)
                curveTo(8.3166f, 15.0976f, 7.6834f, 15.0976f, 7.2929f, 14.7071f)
                lineTo(3.2929f, 10.7071f)
                curveTo(2.9024f, 10.3166f, 2.9024f, 9.6834f, 3.2929f, 9.2929f)
                curveTo(3.6834f, 8.9024f, 4.3166f, 8.9024f, 4.7071f, 9.2929f)
                lineTo(8f, 12.5858f)
                lineTo(15.2929f, 5.2929f)
                curveTo(15.6834f, 4.9024f, 16.3166f, 4.9024f, 16.7071f, 5.2929f)
                close()
            }
        }.build()

        // Stored before returning, so later reads take the cache-hit branch above.
        cachedIcon = newValue
        newValue
    }
