/*
 * Provides a filled wallet icon, built lazily as an extension property on FilledIcons and cached
 * in a private top-level variable. The first read builds a 20×20 dp ImageVector from two even-odd
 * paths in one light colour and stores it. Every later read returns that same stored instance.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val FilledIcons.Wallet: ImageVector
    get() {
        // Copying into a local lets the null check smart-cast, which a mutable top-level var does
        // not allow.
        val cur = wallet
        if (cur != null) {
            return cur
        }
        // The 20f viewport matches the 20.dp size, so one path unit is one dp; for example, point
        // (15, 6) lands 15 dp right and 6 dp down.
        return ImageVector.Builder(name = "Wallet20", 20.dp, 20.dp, 20f, 20f).apply {
            // This path is a band 1.5 units thick that runs from x 6 to 15 between y 2.75 and 4.25
            // and bends down the left side to y 6.
            path(fill = SolidColor(Color(0xFFEFF5F7)), pathFillType = PathFillType.EvenOdd) {
                moveTo(3.739f, 3.7269f)
                curveTo(4.2746f, 3.0911f, 5.0587f, 2.75f, 6.0f, 2.75f)
                horizontalLineTo(15.0f)
                curveTo(15.4142f, 2.75f, 15.75f, 3.0858f, 15.75f, 3.5f)
                curveTo(15.75f, 3.9142f, 15.4142f, 4.25f, 15.0f, 4.25f)
                horizontalLineTo(6.0f)
                curveTo(5.4413f, 4.25f, 5.1004f, 4.439f, 4.886f, 4.6934f)
                curveTo(4.6563f, 4.966f, 4.5f, 5.4014f, 4.5f, 6.0f)
                curveTo(4.5f, 6.4142f, 4.1642f, 6.75f, 3.75f, 6.75f)
                curveTo(3.3358f, 6.75f, 3.0f, 6.4142f, 3.0f, 6.0f)
                curveTo(3.0f, 5.1589f, 3.2187f, 4.3443f, 3.739f, 3.7269f)
                close()
            }
            // This path is the body from (3, 6) to (17, 17) with rounded corners at the top right
            // and bottom. The second subpath is a circle of radius 1.5 at (13.5, 11.5), which the
            // even-odd fill leaves as a hole.
            path(fill = SolidColor(Color(0xFFEFF5F7)), fillAlpha = 1.0f, strokeAlpha = 1.0f, pathFillType = PathFillType.EvenOdd) {
                moveTo(15.0f, 6.0f)
                horizontalLineTo(3.0f)
                verticalLineTo(15.0f)
                curveTo(3.0f, 16.1046f, 3.8954f, 17.0f, 5.0f, 17.0f)
                horizontalLineTo(15.0f)
                curveTo(16.1046f, 17.0f, 17.0f, 16.1046f, 17.0f, 15.0f)
                verticalLineTo(8.0f)
                curveTo(17.0f, 6.8954f, 16.1046f, 6.0f, 15.0f, 6.0f)
                close()
                moveTo(13.5f, 13.0f)
                curveTo(14.3284f, 13.0f, 15.0f, 12.3284f, 15.0f, 11.5f)
                curveTo(15.0f, 10.6716f, 14.3284f, 10.0f, 13.5f, 10.0f)
                curveTo(12.6716f, 10.0f, 12.0f, 10.6716f, 12.0f, 11.5f)
                curveTo(12.0f, 12.3284f, 12.6716f, 13.0f, 13.5f, 13.0f)
                close()
            }
        }.build().also { wallet = it }
    }

/**
 * This stays null until the first read of Wallet. Being private to the file, it is written only by
 * that getter.
 */
private var wallet: ImageVector? = null
