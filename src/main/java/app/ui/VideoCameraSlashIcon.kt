/*
 * Lazily builds a 24-unit outlined video-camera-with-slash icon and caches it in a private
 * file-level variable. FilledIcons.videoCameraSlash runs the builder once and returns the same
 * ImageVector afterwards. Every subpath is an open 2-unit stroke with round caps and joins, since
 * none calls close().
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

val FilledIcons.videoCameraSlash: ImageVector
  get() {
    if (_videoCameraSlash != null) {
      return _videoCameraSlash!!
    }
    _videoCameraSlash =
      ImageVector.Builder(
          name = "VideoCameraSlash24",
          defaultWidth = 24.0.dp,
          defaultHeight = 24.0.dp,
          viewportWidth = 24.0f,
          viewportHeight = 24.0f,
        )
        .apply {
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
            // Runs from the body's right edge at y 10.5 out to a rounded bar at x 21.75 and back
            // in at y 13.5.
            moveTo(15.75f, 10.5f)
            lineTo(20.4697f, 5.7803f)
            curveTo(20.9421f, 5.3079f, 21.750f, 5.6425f, 21.750f, 6.3107f)
            verticalLineTo(17.6893f)
            curveTo(21.750f, 18.3575f, 20.9421f, 18.6921f, 20.4697f, 18.2197f)
            lineTo(15.750f, 13.5f)
            // The lower and left edges of the body stop at y 9, leaving the left edge open up to
            // the top-left corner.
            moveTo(12.0f, 18.75f)
            horizontalLineTo(4.50f)
            curveTo(3.2574f, 18.750f, 2.25f, 17.7426f, 2.25f, 16.5f)
            verticalLineTo(9.0f)
            moveTo(15.091f, 18.091f)
            lineTo(16.5f, 19.5f)
            // The right and top edges of the body end with the top-left corner at (2.909, 5.909).
            moveTo(15.091f, 18.091f)
            curveTo(15.4982f, 17.6838f, 15.750f, 17.1213f, 15.750f, 16.5f)
            verticalLineTo(7.5f)
            curveTo(15.750f, 6.2574f, 14.7426f, 5.250f, 13.5f, 5.250f)
            horizontalLineTo(4.50f)
            curveTo(3.8787f, 5.250f, 3.3162f, 5.5018f, 2.9090f, 5.9090f)
            // This joins the two body corners; together with the pieces at 339 and 349, the slash
            // runs from (1.5, 4.5) to (16.5, 19.5).
            moveTo(15.091f, 18.091f)
            lineTo(2.9090f, 5.9090f)
            moveTo(1.5f, 4.5f)
            lineTo(2.9090f, 5.9090f)
          }
        }
        .build()

    return _videoCameraSlash!!
  }

private var _videoCameraSlash: ImageVector? = null
