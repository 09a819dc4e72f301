/*
 * Supplies a fingerprint outline as a 24 by 24 dp vector image through an extension property on
 * FilledIcons. The first read builds the ImageVector from one stroked path and stores it in a
 * file-private variable, and every later read returns that stored instance, so the path is built
 * only once per process.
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
 * Holds the built icon and stays null until the getter first runs.
 */
private var cachedFingerprintIcon: ImageVector? = null

val FilledIcons.Fingerprint: ImageVector
    get() {
        if (cachedFingerprintIcon != null) return cachedFingerprintIcon!!
        cachedFingerprintIcon = ImageVector.Builder(
            name = "FingerPrint24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Only the stroke is visible because the fill color has zero alpha, and the round caps
            // give each open arc soft ends.
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Arc 1 (outer)
                moveTo(7.8639f, 4.2426f)
                // Points are centred on (12, 10.5), so this arc reaches the top at (12, 3) and the
                // right side at (19.5, 10.5), which is a radius of 7.5.
                curveTo(9.0496f, 3.4573f, 10.4714f, 3.0f, 12.0f, 3.0f)
                curveTo(16.1421f, 3.0f, 19.5f, 6.3579f, 19.5f, 10.5f)
                curveTo(19.5f, 13.4194f, 18.9443f, 16.2089f, 17.9324f, 18.7685f)

                // Arc 2
                moveTo(5.7426f, 6.3639f)
                curveTo(4.9573f, 7.5496f, 4.5f, 8.9714f, 4.5f, 10.5f)
                curveTo(4.5f, 11.9677f, 4.0788f, 13.3369f, 3.3501f, 14.4931f)

                // Arc 3
                moveTo(5.3389f, 18.052f)
                curveTo(7.1481f, 16.0555f, 8.25f, 13.4065f, 8.25f, 10.5f)
                // The inner loop has a radius of 3.75, running from (8.25, 10.5) over (12, 6.75)
                // to (15.75, 10.5).
                curveTo(8.25f, 8.4289f, 9.9289f, 6.75f, 12.0f, 6.75f)
                curveTo(14.0711f, 6.75f, 15.75f, 8.4289f, 15.75f, 10.5f)
                curveTo(15.75f, 11.0269f, 15.7286f, 11.5487f, 15.686f, 12.0646f)

                moveTo(12.0003f, 10.5f)
                curveTo(12.0003f, 14.2226f, 10.6443f, 17.6285f, 8.3992f, 20.2506f)
                moveTo(15.033f, 15.6543f)
                curveTo(14.4852f, 17.5743f, 13.6391f, 19.3685f, 12.5479f, 20.9836f)
            }
        }.build()
        return cachedFingerprintIcon!!
    }
