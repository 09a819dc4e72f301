/*
 * Lazily builds and caches a 24 by 24 outline-only vector icon: the first read builds the path and
 * stores it, and later reads return the stored instance.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

private var wifiIcon: ImageVector? = null

val FilledIcons.Wifi24: ImageVector
    get() {
        val icon = wifiIcon
        if (icon != null) return icon
        // The fill has zero alpha, so even the closed subpath shows only as an outline.
        return ImageVector.Builder(
            name = "Wifi24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).addPath(
            pathData = PathBuilder().apply {
                // The first three moveTo and curveTo pairs are separate open arcs, each symmetric
                // about x = 12.
                moveTo(8.2877f, 15.0378f)
                curveTo(10.3379f, 12.9875f, 13.6621f, 12.9875f, 15.7123f, 15.0378f)
                moveTo(5.1057f, 11.8558f)
                curveTo(8.9133f, 8.0482f, 15.0867f, 8.0482f, 18.8943f, 11.8558f)
                moveTo(1.9237f, 8.6737f)
                curveTo(7.4887f, 3.1088f, 16.5113f, 3.1088f, 22.0763f, 8.6737f)
                // The last subpath is two straight edges and a curve that returns to
                // 12.5303,18.2197, and close() then seals it.
                moveTo(12.5303f, 18.2197f)
                lineTo(12.0f, 18.7501f)
                lineTo(11.4697f, 18.2197f)
                curveTo(11.7626f, 17.9268f, 12.2374f, 17.9268f, 12.5303f, 18.2197f)
                close()
            }.nodes,
            fill = SolidColor(Color(0)),
            stroke = SolidColor(Color(0xffeff5f7)),
            strokeLineWidth = 2f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round
        ).build().also { wifiIcon = it }
    }
