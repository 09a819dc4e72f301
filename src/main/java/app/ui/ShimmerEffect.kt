/*
 * Draws a moving linear-gradient band over Compose content. draw renders the content into a layer
 * and paints a rectangle over it with the gradient paint and the chosen blend mode. The band's
 * position comes from progress, which animateProgress runs from 0 to 1. equals and hashCode
 * compare only the constructor settings.
 */
package app.ui

import android.graphics.Matrix
import android.graphics.Shader
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class ShimmerEffect(
    private val animationSpec: AnimationSpec<Float>,
    private val blendMode: BlendMode,
    private val rotation: Float,
    private val colors: List<Color>,
    private val stops: List<Float>?,
    private val shimmerWidth: Float,
) {
    /**
     * 0 to 1; draw reads it on every call, and only animateProgress moves it.
     */
    private val progress = Animatable(0f)
    private val matrix = Matrix()
    /**
     * A band shimmerWidth wide, centred on x 0; its placement comes from the local matrix set in
     * draw.
     */
    private val shader: Shader = LinearGradientShader(
        colors = colors,
        from = Offset(-shimmerWidth / 2, 0f),
        to = Offset(shimmerWidth / 2, 0f),
        colorStops = stops,
    )
    /**
     * Created once and reused on every draw, with the shader and blend mode fixed at construction.
     */
    private val paint = Paint().apply {
        isAntiAlias = true
        style = PaintingStyle.Fill
        blendMode = this@ShimmerEffect.blendMode
        shader = this@ShimmerEffect.shader
    }
    private val layerPaint = Paint()

    fun draw(contentDrawScope: ContentDrawScope, shimmerArea: ShimmerArea) {
        // Don't draw if there is nothing to draw
        if (shimmerArea.shimmerBounds.isEmpty || shimmerArea.windowBounds.isEmpty) return

        val progressValue = progress.value
        // Slides the band across gradientPosition. With gradientPosition 1000 and localOffset.x 0,
        // progress 0 gives -500, 0.5 gives 0 and 1 gives 500.
        val dx = -shimmerArea.gradientPosition / 2 + progressValue * shimmerArea.gradientPosition + shimmerArea.localOffset.x
        matrix.apply {
            reset()
            postTranslate(dx, 0f)
            // Rotation pivots on localOffset, so the band tilts around the same point it is offset
            // from.
            postRotate(rotation, shimmerArea.localOffset.x, shimmerArea.localOffset.y)
        }
        shader.setLocalMatrix(matrix)

        val rect = contentDrawScope.size.toRect()
        val canvas = contentDrawScope.drawContext.canvas
        val frameworkPaint = layerPaint

        try {
            // The layer holds just the content, so the blend mode applies between the band and
            // that content alone.
            canvas.saveLayer(rect, frameworkPaint)
            contentDrawScope.drawContent()
            canvas.drawRect(rect, paint)
        } finally {
            // In finally, so the canvas save stack stays balanced even if drawContent throws.
            canvas.restore()
        }
    }

    suspend fun animateProgress() {
        // Suspends until the animation spec finishes.
        progress.animateTo(1f, animationSpec)
    }

    /**
     * progress, matrix and paints are left out, so two effects with the same settings are equal at
     * any animation point.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ShimmerEffect

        if (animationSpec != other.animationSpec) return false
        if (blendMode != other.blendMode) return false
        if (rotation != other.rotation) return false
        if (colors != other.colors) return false
        if (stops != other.stops) return false
        if (shimmerWidth != other.shimmerWidth) return false

        return true
    }

    override fun hashCode(): Int {
        var result = animationSpec.hashCode()
        result = 31 * result + blendMode.hashCode()
        result = 31 * result + rotation.hashCode()
        result = 31 * result + colors.hashCode()
        // A null stops list adds 0, matching equals, where two null lists count as equal.
        result = 31 * result + (stops?.hashCode() ?: 0)
        result = 31 * result + shimmerWidth.hashCode()
        return result
    }
}
