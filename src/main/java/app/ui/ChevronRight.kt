/*
 * Builds the chevron-right vector icon the first time FilledIcons.chevronRight is read, then keeps
 * it in a file-level variable so every later read returns that same ImageVector. The icon is a
 * single open stroke of two segments on a 24 by 24 viewport, with round caps and joins.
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
 * Null until the getter's first call; the getter fills it.
 */
private var _chevronRight: ImageVector? = null

val FilledIcons.chevronRight: ImageVector get() {
    if (_chevronRight != null) return _chevronRight!!
    val builder = ImageVector.Builder(
        name = "ChevronRight24",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    )
    // Color(0) has alpha 0, so the fill paints nothing and only the stroke is visible.
    val transparent = SolidColor(Color(0))
    val light = SolidColor(Color(0xFFEFF5F7))
    builder.addPath(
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
            PathNode.MoveTo(9f, 5f),
            PathNode.LineTo(16f, 12f),
            PathNode.LineTo(9f, 19f)
        )
    )
    // Caching here makes the check at the top of the getter skip the build on every later access.
    _chevronRight = builder.build()
    return _chevronRight!!
}
