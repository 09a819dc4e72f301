/*
 * Builds a 24 by 24 dp outline icon of a tray with a downward arrow on first access, caches it in
 * a private file-level variable, and returns the cached ImageVector on later reads. One stroked
 * path holds four subpaths, each begun with moveTo: the tray outline, the inner edge, the arrow
 * stem and the arrowhead. All four share the same 2-unit round-capped stroke.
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

public val FilledIcons.InboxArrowDown: ImageVector
    get() {
        val current = _inboxArrowDown
        if (current != null) return current

        return ImageVector.Builder(
            name          = "InboxArrowDown24",
            defaultWidth  = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth  = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill             = SolidColor(Color(0x00000000)),
                fillAlpha        = 1.00f,
                stroke           = SolidColor(Color(0XFFEFF5F7)),
                strokeAlpha      = 1.00f,
                strokeLineWidth  = 2.00f,
                strokeLineCap    = StrokeCap.Round,
                strokeLineJoin   = StrokeJoin.Round,
                strokeLineMiter  = 4.00f,
                pathFillType     = PathFillType.NonZero,
            ) {
                // Top edge, left of the gap for the arrow
                moveTo(9f, 3.75f)
                // The top edge stops here and resumes only at x 15, leaving the span from 9 to 15
                // open so the stem at x 12 passes through the top of the tray.
                horizontalLineTo(6.9118f)
                // Tray profile
                curveTo(5.924f, 3.75f, 5.0518f, 4.3942f, 4.7613f, 5.3383f)
                lineTo(2.3495f, 13.1766f)
                // This short curve rounds the joint where the slanted side meets the vertical wall
                // at y 13.8383.
                curveTo(2.2835f, 13.391f, 2.25f, 13.614f, 2.25f, 13.8383f)
                verticalLineTo(18f)
                curveTo(2.25f, 19.2426f, 3.2574f, 20.25f, 4.5f, 20.25f)
                horizontalLineTo(19.5f)
                curveTo(20.7426f, 20.25f, 21.75f, 19.2426f, 21.75f, 18f)
                verticalLineTo(13.8383f)
                curveTo(21.75f, 13.614f, 21.7165f, 13.391f, 21.6505f, 13.1766f)
                lineTo(19.2387f, 5.3383f)
                curveTo(18.9482f, 4.3942f, 18.076f, 3.75f, 17.0882f, 3.75f)
                horizontalLineTo(15f)

                // Inner tray edge with its lowered well
                moveTo(2.25f, 13.5f)
                horizontalLineTo(6.1094f)
                // The well drops 3 units, from y 13.5 to y 16.5, between about x 8 and x 16. Each
                // shoulder is built as a curve, a short line and a curve.
                curveTo(6.9617f, 13.5f, 7.7407f, 13.9815f, 8.1219f, 14.7438f)
                lineTo(8.3781f, 15.2562f)
                curveTo(8.7592f, 16.0185f, 9.5383f, 16.5f, 10.3906f, 16.5f)
                horizontalLineTo(13.6094f)
                curveTo(14.4617f, 16.5f, 15.2408f, 16.0185f, 15.6219f, 15.2562f)
                lineTo(15.8781f, 14.7438f)
                curveTo(16.2592f, 13.9815f, 17.0383f, 13.5f, 17.8906f, 13.5f)
                horizontalLineTo(21.75f)

                // Vertical arrow stem
                moveTo(12f, 3f)
                verticalLineTo(11.25f)

                // Arrowhead
                moveTo(12f, 11.25f)
                // Each arm reaches 3 units across and 3 up from the tip at (12, 11.25), so the tip
                // meets the end of the stem.
                lineTo(9f, 8.25f)
                moveTo(12f, 11.25f)
                lineTo(15f, 8.25f)
            }
        }.build().also { _inboxArrowDown = it }
    }

private var _inboxArrowDown: ImageVector? = null
