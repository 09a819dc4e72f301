/*
 * Lazily builds a 24dp stroked vector icon and exposes it as an extension property on FilledIcons,
 * caching it in a file-private field. The first read builds the ImageVector and stores it, and
 * every later read returns that same instance. The single path has a transparent fill and a 2-unit
 * round-capped stroke, and uses moveTo to start separate subpaths.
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
private var alertOffIcon: ImageVector? = null

val FilledIcons.alertOff: ImageVector
	get() {
		// Returning the stored instance here avoids rebuilding the vector on every access.
		if (alertOffIcon != null) {
			return alertOffIcon!!
		}
		// The 24x24 viewport matches the 24dp default size, so one path unit equals one dp.
		alertOffIcon = ImageVector.Builder(
			name = "AlertOff24",
			defaultWidth = 24.dp,
			defaultHeight = 24.dp,
			viewportWidth = 24f,
			viewportHeight = 24f,
		).apply {
			// The fill is fully transparent, so only the stroke is visible.
			path(
				fill = SolidColor(Color(0x00000000)),
				fillAlpha = 1.0f,
				stroke = SolidColor(Color(0xFFEFF5F7)),
				strokeAlpha = 1.0f,
				strokeLineWidth = 2.0f,
				strokeLineCap = StrokeCap.Round,
				strokeLineJoin = StrokeJoin.Round,
				strokeLineMiter = 4.0f,
				pathFillType = PathFillType.NonZero,
			) {
				// The three subpaths each restart at (9.1431, 17.0818), so their curves fan out
				// from one point with no joining segments.
				moveTo(9.1431f, 17.0818f)
				curveTo(10.0799f, 17.1929f, 11.0332f, 17.25f, 11.9998f, 17.25f)
				curveTo(12.3306f, 17.25f, 12.6599f, 17.2433f, 12.9874f, 17.2301f)
				moveTo(9.1431f, 17.0818f)
				curveTo(7.2484f, 16.857f, 5.4214f, 16.4116f, 3.6885f, 15.7719f)
				curveTo(5.0254f, 14.2879f, 5.8755f, 12.3567f, 5.9872f, 10.2299f)
				moveTo(9.1431f, 17.0818f)
				curveTo(9.0502f, 17.3712f, 9.0f, 17.6797f, 9.0f, 18.0f)
				curveTo(9.0f, 19.6569f, 10.3431f, 21.0f, 12.0f, 21.0f)
				curveTo(13.2864f, 21.0f, 14.3837f, 20.1903f, 14.8101f, 19.0527f)
				// This segment, together with those ending at (6.5303, 6.5303), covers the
				// diagonal from (3, 3) to (21, 21).
				moveTo(16.7749f, 16.7749f)
				lineTo(21.0f, 21.0f)
				moveTo(16.7749f, 16.7749f)
				curveTo(17.9894f, 16.5298f, 19.1706f, 16.1929f, 20.3111f, 15.7719f)
				curveTo(18.8743f, 14.177f, 17.9998f, 12.0656f, 17.9998f, 9.75f)
				verticalLineTo(9.0492f)
				lineTo(18.0f, 9.0f)
				curveTo(18.0f, 5.6863f, 15.3137f, 3.0f, 12.0f, 3.0f)
				curveTo(9.5667f, 3.0f, 7.4717f, 4.4485f, 6.5303f, 6.5303f)
				moveTo(16.7749f, 16.7749f)
				lineTo(6.5303f, 6.5303f)
				moveTo(3.0f, 3.0f)
				lineTo(6.5303f, 6.5303f)
			}
		}.build()
		return alertOffIcon!!
	}
