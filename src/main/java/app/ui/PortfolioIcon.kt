/*
 * Lazily builds a 24 by 24 stroked vector icon for FilledIcons.Portfolio24 on first read and
 * caches it in a private file-level field that later reads return unchanged. All strokes go into
 * one path, split into sub-paths by repeated moveTo calls, and are drawn with a 2-unit line that
 * has round caps and round joins.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

// Built on first access and cached afterwards.
private var portfolio24: ImageVector? = null

/**
 * Vector icon: Portfolio24
 */
val FilledIcons.Portfolio24: ImageVector
    get() {
        // Returns the cached instance when present; the field is assigned only below.
        if (portfolio24 != null) {
            return portfolio24!!
        }

        portfolio24 = ImageVector.Builder(
            name = "Portfolio24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // Lower body: the right side runs down from y 14.1499 to a bottom edge that
                    // bulges to y 21 at x 12, then the left side returns to the same height at x
                    // 3.75.
                    moveTo(20.25f, 14.1499f)
                    verticalLineTo(18.4f)
                    curveTo(20.25f, 19.4944f, 19.4631f, 20.4359f, 18.3782f, 20.58f)
                    curveTo(16.2915f, 20.857f, 14.1624f, 21f, 12f, 21f)
                    curveTo(9.8376f, 21f, 7.7085f, 20.857f, 5.6219f, 20.58f)
                    curveTo(4.5369f, 20.4359f, 3.75f, 19.4944f, 3.75f, 18.4f)
                    verticalLineTo(14.1499f)
                    // Restarting at the same point lets the right upper side branch off from where
                    // the lower body began; it ends at (15.75, 6.1443), the right foot of the
                    // handle.
                    moveTo(20.25f, 14.1499f)
                    curveTo(20.7219f, 13.7476f, 21f, 13.1389f, 21f, 12.4889f)
                    verticalLineTo(8.7057f)
                    curveTo(21f, 7.6248f, 20.2321f, 6.6908f, 19.1631f, 6.5309f)
                    curveTo(18.0377f, 6.3625f, 16.8995f, 6.2332f, 15.75f, 6.1443f)
                    // Third branch from the same point: a seam that dips to y 15.75 at the middle
                    // and meets the left side at x 3.75.
                    moveTo(20.25f, 14.1499f)
                    curveTo(20.0564f, 14.315f, 19.8302f, 14.4453f, 19.5771f, 14.5294f)
                    curveTo(17.1953f, 15.3212f, 14.6477f, 15.75f, 12f, 15.75f)
                    curveTo(9.3523f, 15.75f, 6.8047f, 15.3212f, 4.4229f, 14.5294f)
                    curveTo(4.1698f, 14.4452f, 3.9436f, 14.3149f, 3.75f, 14.1499f)
                    moveTo(3.75f, 14.1499f)
                    curveTo(3.2781f, 13.7476f, 3f, 13.1389f, 3f, 12.4889f)
                    verticalLineTo(8.7057f)
                    curveTo(3f, 7.6248f, 3.7679f, 6.6908f, 4.8369f, 6.5309f)
                    curveTo(5.9623f, 6.3625f, 7.1005f, 6.2332f, 8.25f, 6.1443f)
                    // Handle: rises from y 6.1443 to a top edge at y 3 with corners of radius
                    // 2.25, then comes down at x 8.25, matching the end points of the upper sides.
                    moveTo(15.75f, 6.1443f)
                    verticalLineTo(5.25f)
                    curveTo(15.75f, 4.0074f, 14.7426f, 3f, 13.5f, 3f)
                    horizontalLineTo(10.5f)
                    curveTo(9.2574f, 3f, 8.25f, 4.0074f, 8.25f, 5.25f)
                    verticalLineTo(6.1443f)
                    moveTo(15.75f, 6.1443f)
                    curveTo(14.5126f, 6.0487f, 13.262f, 6f, 12f, 6f)
                    curveTo(10.738f, 6f, 9.4874f, 6.0487f, 8.25f, 6.1443f)
                    // A 0.0075-unit square closed at (12, 12.75); with the 2-unit stroke it
                    // renders as a dot about 2 units wide.
                    moveTo(12f, 12.75f)
                    horizontalLineTo(12.0075f)
                    verticalLineTo(12.7575f)
                    horizontalLineTo(12f)
                    verticalLineTo(12.75f)
                    close()
                }.nodes,
                fill = (SolidColor(Color(0x00000000))),
                stroke = (SolidColor(Color(0xFFEFF5F7))),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            )
        }.build()

        return portfolio24!!
    }
