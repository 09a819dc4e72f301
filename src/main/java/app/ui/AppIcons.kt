/*
 * Lazily builds and caches a 24dp stroked link glyph as a Compose ImageVector, exposed as an
 * extension property on FilledIcons that is declared inside AppIcons, so callers need AppIcons in
 * scope to read it. The first read builds the vector and stores it in a private backing field, and
 * later reads return that same instance. The glyph is two open rounded brackets joined by a
 * horizontal bar, drawn with a fully transparent fill and a round-capped, round-joined 2-unit
 * stroke.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

object AppIcons {
    val FilledIcons.link24: ImageVector
        get() {
            // Any read after the first returns the cached vector without rebuilding the path.
            if (_Link24 != null) return _Link24!!

            // Default size and viewport are both 24, so path coordinates map one-to-one to dp at
            // the default size.
            _Link24 = ImageVector.Builder(
                name = "Link24",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {

                addPath(
                    pathData = PathBuilder().apply {
                        // Left bracket: a short stub from x=9 to x=7 at y=17, then four cubic
                        // segments tracing a half circle of radius 5 centred on (7,12), through
                        // (2,12), up to (7,7), then a stub back to x=9.
                        moveTo(9f, 17f)
                        horizontalLineTo(7f)
                        curveTo(5.6739f, 17f, 4.4022f, 16.4732f, 3.4645f, 15.5355f)
                        curveTo(2.5268f, 14.5979f, 2f, 13.3261f, 2f, 12f)
                        curveTo(2f, 10.6739f, 2.5268f, 9.4022f, 3.4645f, 8.4645f)
                        curveTo(4.4022f, 7.5268f, 5.6739f, 7f, 7f, 7f)
                        horizontalLineTo(9f)

                        // Right bracket mirrors the left one around x=12, a half circle of radius
                        // 5 centred on (17,12) running from the top at y=7 to the bottom at y=17.
                        moveTo(15f, 7f)
                        horizontalLineTo(17f)
                        curveTo(18.3261f, 7f, 19.5979f, 7.5268f, 20.5355f, 8.4645f)
                        curveTo(21.4732f, 9.4022f, 22f, 10.6739f, 22f, 12f)
                        curveTo(22f, 13.3261f, 21.4732f, 14.5979f, 20.5355f, 15.5355f)
                        curveTo(19.5979f, 16.4732f, 18.3261f, 17f, 17f, 17f)
                        horizontalLineTo(15f)

                        // Connecting bar from (8,12) to (16,12), starting and ending 1 unit inside
                        // the bracket stubs so the round caps keep a visible gap.
                        moveTo(8f, 12f)
                        horizontalLineTo(16f)
                    }.nodes,
                    fill = SolidColor(Color(0x00000000)),
                    stroke = SolidColor(Color(0xFFEFF5F7)),
                    strokeLineWidth = 2f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round
                )
            }.build()

            // At this point the field has just been assigned by the build above.
            return _Link24!!
        }
    /**
     * Stays null until the first read of link24.
     */
    private var _Link24: ImageVector? = null
}
