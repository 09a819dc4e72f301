/*
 * Builds a 24×24 stroked gear icon from two path calls, an outer toothed outline and an inner
 * circle, and caches it in the SettingsIcon holder. The getter checks the holder first and runs
 * the builder only while it is still null, so both paths are built once and reused on every later
 * read. Both path calls repeat the same stroke settings, so any style change has to be made in
 * each of them.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

internal object SettingsIcon {
    /**
     * Internal, so other code in the module can read or overwrite this slot. If it is set back to
     * null, the next read rebuilds the vector.
     */
    var settingsIcon: ImageVector? = null
}

public val FilledIcons.settingsIcon: ImageVector
    get() {
        if (SettingsIcon.settingsIcon != null) {
            return SettingsIcon.settingsIcon!!
        }
        // The 24 dp default size over a 24-unit viewport maps path units one to one onto dp at
        // that size.
        SettingsIcon.settingsIcon = Builder(name = "Settings24", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // The fill color has zero alpha, so only the 2-unit stroke with round caps and joins
            // is visible.
            path(fill = SolidColor(Color(0x0000000000000000)), fillAlpha = 1.0f, stroke =
                    SolidColor(Color(0xFFeff5f7)), strokeAlpha = 1.0f, strokeLineWidth = 2.0f,
                    strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero) {
                // The outline starts at the left end of the top tooth and runs clockwise around
                // the gear, closing back at this point. It stays within y 3..21 and roughly within
                // x 3.38..20.62.
                moveTo(9.594f, 3.94f)
                // The top tooth tip is flat at y 3 from x 10.704 to 13.297, with rounded shoulders
                // on either side. The bottom tooth mirrors it at y 21.
                curveTo(9.684f, 3.398f, 10.154f, 3.0f, 10.704f, 3.0f)
                horizontalLineTo(13.297f)
                curveTo(13.847f, 3.0f, 14.317f, 3.398f, 14.407f, 3.94f)
                // Straight segments form the tooth flanks and tips. The cubic curves round the
                // corners and form the valleys between teeth.
                lineTo(14.62f, 5.221f)
                curveTo(14.683f, 5.595f, 14.933f, 5.907f, 15.265f, 6.091f)
                curveTo(15.339f, 6.131f, 15.412f, 6.174f, 15.485f, 6.218f)
                curveTo(15.809f, 6.414f, 16.205f, 6.475f, 16.56f, 6.342f)
                lineTo(17.777f, 5.886f)
                curveTo(18.0264f, 5.7922f, 18.301f, 5.79f, 18.5518f, 5.8797f)
                curveTo(18.8027f, 5.9694f, 19.0136f, 6.1453f, 19.147f, 6.376f)
                lineTo(20.443f, 8.623f)
                curveTo(20.576f, 8.8537f, 20.6229f, 9.1241f, 20.5753f, 9.3862f)
                curveTo(20.5277f, 9.6482f, 20.3887f, 9.8848f, 20.183f, 10.054f)
                lineTo(19.18f, 10.881f)
                // Three short curves form the valley on the right side. The middle one is nearly
                // vertical, at x ≈ 18.75 across y 11.873..12.128.
                curveTo(18.887f, 11.121f, 18.742f, 11.494f, 18.749f, 11.873f)
                curveTo(18.7506f, 11.958f, 18.7506f, 12.043f, 18.749f, 12.128f)
                curveTo(18.742f, 12.506f, 18.887f, 12.878f, 19.179f, 13.118f)
                lineTo(20.184f, 13.946f)
                curveTo(20.608f, 14.296f, 20.718f, 14.9f, 20.444f, 15.376f)
                lineTo(19.146f, 17.623f)
                curveTo(19.0128f, 17.8536f, 18.8022f, 18.0296f, 18.5515f, 18.1195f)
                curveTo(18.3008f, 18.2094f, 18.0263f, 18.2074f, 17.777f, 18.114f)
                lineTo(16.56f, 17.658f)
                curveTo(16.205f, 17.525f, 15.81f, 17.586f, 15.484f, 17.782f)
                curveTo(15.4115f, 17.8261f, 15.3381f, 17.8688f, 15.264f, 17.91f)
                curveTo(14.933f, 18.093f, 14.683f, 18.405f, 14.62f, 18.779f)
                lineTo(14.407f, 20.059f)
                curveTo(14.317f, 20.602f, 13.847f, 21.0f, 13.297f, 21.0f)
                horizontalLineTo(10.703f)
                curveTo(10.153f, 21.0f, 9.683f, 20.602f, 9.593f, 20.06f)
                lineTo(9.38f, 18.779f)
                curveTo(9.318f, 18.405f, 9.068f, 18.093f, 8.736f, 17.909f)
                curveTo(8.6618f, 17.8681f, 8.5885f, 17.8258f, 8.516f, 17.782f)
                curveTo(8.191f, 17.586f, 7.796f, 17.525f, 7.44f, 17.658f)
                lineTo(6.223f, 18.114f)
                curveTo(5.9737f, 18.2075f, 5.6993f, 18.2096f, 5.4487f, 18.1199f)
                curveTo(5.198f, 18.0302f, 4.9873f, 17.8545f, 4.854f, 17.624f)
                lineTo(3.557f, 15.377f)
                curveTo(3.4239f, 15.1463f, 3.377f, 14.8759f, 3.4246f, 14.6138f)
                curveTo(3.4722f, 14.3518f, 3.6112f, 14.1152f, 3.817f, 13.946f)
                lineTo(4.821f, 13.119f)
                curveTo(5.113f, 12.879f, 5.258f, 12.506f, 5.251f, 12.127f)
                curveTo(5.2494f, 12.042f, 5.2494f, 11.957f, 5.251f, 11.872f)
                curveTo(5.258f, 11.494f, 5.113f, 11.122f, 4.821f, 10.882f)
                lineTo(3.817f, 10.054f)
                curveTo(3.6115f, 9.8849f, 3.4726f, 9.6484f, 3.425f, 9.3866f)
                curveTo(3.3774f, 9.1248f, 3.4242f, 8.8546f, 3.557f, 8.624f)
                lineTo(4.854f, 6.377f)
                curveTo(4.9872f, 6.1461f, 5.198f, 5.9701f, 5.4489f, 5.8801f)
                curveTo(5.6998f, 5.7902f, 5.9745f, 5.7923f, 6.224f, 5.886f)
                lineTo(7.44f, 6.342f)
                curveTo(7.796f, 6.475f, 8.191f, 6.414f, 8.516f, 6.218f)
                curveTo(8.588f, 6.174f, 8.662f, 6.131f, 8.736f, 6.09f)
                curveTo(9.068f, 5.907f, 9.318f, 5.595f, 9.38f, 5.221f)
                lineTo(9.594f, 3.94f)
                close()
            }
            // The second path repeats the first path's style. It draws the hub as its own closed
            // shape, so it is stroked independently of the outline.
            path(fill = SolidColor(Color(0x0000000000000000)), fillAlpha = 1.0f, stroke =
                    SolidColor(Color(0xFFeff5f7)), strokeAlpha = 1.0f, strokeLineWidth = 2.0f,
                    strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero) {
                // A circle of radius 3 centred at (12, 12), traced from (15, 12) as eight 45°
                // cubic arcs. The first arc ends at (14.1213, 14.1213), which is 12 + 3·cos 45° on
                // each axis.
                moveTo(15.0f, 12.0f)
                curveTo(15.0f, 12.7956f, 14.6839f, 13.5587f, 14.1213f, 14.1213f)
                curveTo(13.5587f, 14.6839f, 12.7956f, 15.0f, 12.0f, 15.0f)
                curveTo(11.2044f, 15.0f, 10.4413f, 14.6839f, 9.8787f, 14.1213f)
                curveTo(9.3161f, 13.5587f, 9.0f, 12.7956f, 9.0f, 12.0f)
                curveTo(9.0f, 11.2044f, 9.3161f, 10.4413f, 9.8787f, 9.8787f)
                curveTo(10.4413f, 9.3161f, 11.2044f, 9.0f, 12.0f, 9.0f)
                curveTo(12.7956f, 9.0f, 13.5587f, 9.3161f, 14.1213f, 9.8787f)
                curveTo(14.6839f, 10.4413f, 15.0f, 11.2044f, 15.0f, 12.0f)
                close()
            }
        }
        .build()
        // The holder was assigned just above, so the non-null assertion holds here.
        return SettingsIcon.settingsIcon!!
    }
