/*
 * Lazily builds the eye-dropper vector icon behind the FilledIcons.eyeDropper extension property
 * and caches it in a file-private variable. On first access the builder receives one stroked path
 * made of three subpaths, is built into an immutable ImageVector and is stored. Each later read
 * returns the stored instance. The size, stroke width, caps, joins and colours match the chevron
 * icon, so the two icons render with the same line style.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * Holds the built icon; stays null until the first read of eyeDropper.
 */
private var _eyeDropper: ImageVector? = null

@Suppress("ObjectPropertyName")
val FilledIcons.eyeDropper: ImageVector get() {
    // Returns early after the first build, so the path list below is only allocated once.
    if (_eyeDropper != null) return _eyeDropper!!
    // apply adds the path to the builder and returns the builder itself, so build() runs after the
    // path is in place and its result is what gets cached.
    _eyeDropper = ImageVector.Builder(
        name = "EyeDropper24",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // A fill alpha of zero from Color(0) leaves the closed curves hollow, so only outlines are
        // drawn.
        val transparent = SolidColor(Color(0))
        val light = SolidColor(Color(0xFFEFF5F7))
        // Each of the three subpaths in pathData starts with MoveTo(15, 11.25). The last one is
        // the single segment to (12.75, 9), which strokes the line between the points where the
        // second subpath begins and ends.
        addPath(
            name = "",
            fill = transparent,
            fillAlpha = 1f,
            stroke = light,
            strokeAlpha = 1f,
            strokeLineWidth = 2f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
            pathData = listOf(
                PathNode.MoveTo(15f, 11.25f),
                PathNode.LineTo(16.5f, 12.75f),
                PathNode.LineTo(17.25f, 12f),
                PathNode.VerticalTo(8.758f),
                PathNode.LineTo(19.5264f, 8.148f),
                PathNode.CurveTo(20.019f, 8.0165f, 20.4847f, 7.7578f, 20.8712f, 7.3713f),
                PathNode.CurveTo(22.0428f, 6.1997f, 22.0428f, 4.3003f, 20.8712f, 3.1287f),
                PathNode.CurveTo(19.6996f, 1.9571f, 17.8001f, 1.9571f, 16.6286f, 3.1287f),
                PathNode.CurveTo(16.2421f, 3.5151f, 15.9832f, 3.9807f, 15.8517f, 4.4732f),
                PathNode.LineTo(15.2416f, 6.75f),
                PathNode.HorizontalTo(12f),
                PathNode.LineTo(11.25f, 7.5f),
                PathNode.LineTo(12.75f, 9f),
                PathNode.MoveTo(15f, 11.25f),
                PathNode.LineTo(6.5303f, 19.7197f),
                PathNode.CurveTo(6.1908f, 20.0592f, 5.7302f, 20.25f, 5.25f, 20.25f),
                PathNode.CurveTo(4.7698f, 20.25f, 4.3092f, 20.4408f, 3.9697f, 20.7803f),
                PathNode.LineTo(3f, 21.75f),
                PathNode.LineTo(2.25f, 21f),
                PathNode.LineTo(3.2197f, 20.0303f),
                PathNode.CurveTo(3.5592f, 19.6908f, 3.75f, 19.2302f, 3.75f, 18.75f),
                PathNode.CurveTo(3.75f, 18.2698f, 3.9408f, 17.8092f, 4.2803f, 17.4697f),
                PathNode.LineTo(12.75f, 9f),
                PathNode.MoveTo(15f, 11.25f),
                PathNode.LineTo(12.75f, 9f),
            )
        )
    }.build()
    // The assignment above has already run, so the non-null assertion cannot fail here.
    return _eyeDropper!!
}
