/*
 * Builds a 20 by 20 solid-filled vector icon once and exposes it as an extension property on
 * FilledIcons. A private nullable variable is set on the first read and returned directly on later
 * reads. The shape is made of two closed subpaths, painted with one opaque fill and no stroke.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Stays null until the first read. The getter's null check alone decides whether the builder runs.
 */
private var _WalletConnect20: ImageVector? = null

val FilledIcons.WalletConnect20: ImageVector
    get() {
        if (_WalletConnect20 != null) {
            return _WalletConnect20!!
        }
        _WalletConnect20 = Builder(name = "WalletConnect20", defaultWidth = 20.0.dp, defaultHeight =
                20.0.dp, viewportWidth = 20.0f, viewportHeight = 20.0f).apply {
            // The stroke is null and its width is 0, so the fill alone forms the shape.
            path(fill = SolidColor(Color(0xFFEFF5F7)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // The first subpath is an arched band. Its points mirror about x ≈ 10; for
                // example, 4.6853 + 15.3151 = 20.0004, so the left and right ends match.
                moveTo(4.6853f, 6.6258f)
                curveTo(7.6206f, 3.7518f, 12.3797f, 3.7518f, 15.3151f, 6.6258f)
                lineTo(15.6683f, 6.9717f)
                // Both control points sit at x 15.8151, which is 0.1468 to the right of the
                // endpoints at 15.6683. This rounds the band's tip between y 6.9717 and 7.4921.
                curveTo(15.8151f, 7.1154f, 15.8151f, 7.3484f, 15.6683f, 7.4921f)
                lineTo(14.4599f, 8.6753f)
                curveTo(14.3865f, 8.7471f, 14.2675f, 8.7471f, 14.1941f, 8.6753f)
                lineTo(13.708f, 8.1993f)
                curveTo(11.6602f, 6.1943f, 8.3401f, 6.1943f, 6.2923f, 8.1993f)
                lineTo(5.7717f, 8.709f)
                curveTo(5.6983f, 8.7809f, 5.5794f, 8.7809f, 5.506f, 8.709f)
                lineTo(4.2975f, 7.5258f)
                curveTo(4.1507f, 7.3821f, 4.1507f, 7.1491f, 4.2975f, 7.0054f)
                lineTo(4.6853f, 6.6258f)
                close()
                // The second subpath stays at y ≥ 8.929, while the first stays at y ≤ 8.781. The
                // two never overlap, so the NonZero rule has no shared area to resolve.
                moveTo(17.8143f, 9.0728f)
                lineTo(18.8899f, 10.1258f)
                curveTo(19.0367f, 10.2695f, 19.0367f, 10.5025f, 18.8899f, 10.6462f)
                lineTo(14.0402f, 15.3946f)
                curveTo(13.8934f, 15.5383f, 13.6554f, 15.5383f, 13.5087f, 15.3946f)
                lineTo(10.0666f, 12.0245f)
                curveTo(10.0299f, 11.9886f, 9.9704f, 11.9886f, 9.9337f, 12.0245f)
                lineTo(6.4918f, 15.3946f)
                curveTo(6.345f, 15.5383f, 6.107f, 15.5383f, 5.9603f, 15.3946f)
                lineTo(1.1104f, 10.6462f)
                curveTo(0.9637f, 10.5025f, 0.9637f, 10.2695f, 1.1104f, 10.1258f)
                lineTo(2.186f, 9.0727f)
                curveTo(2.3328f, 8.929f, 2.5707f, 8.929f, 2.7175f, 9.0727f)
                lineTo(6.1596f, 12.4428f)
                curveTo(6.1962f, 12.4788f, 6.2557f, 12.4788f, 6.2924f, 12.4428f)
                lineTo(9.7343f, 9.0727f)
                curveTo(9.8811f, 8.929f, 10.1191f, 8.929f, 10.2658f, 9.0727f)
                lineTo(13.7079f, 12.4428f)
                curveTo(13.7446f, 12.4788f, 13.8041f, 12.4788f, 13.8408f, 12.4428f)
                lineTo(17.2828f, 9.0728f)
                curveTo(17.4296f, 8.9291f, 17.6676f, 8.9291f, 17.8143f, 9.0728f)
                close()
            }
        }
        .build()
        return _WalletConnect20!!
    }
