/*
 * Draws a shimmering placeholder: the outer Box applies the shimmer style to an inner faint
 * onSurface fill at 10 percent alpha.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.shimmer

@Composable
fun ShimmerField(
    modifier: Modifier = Modifier,
    style: Shimmer = ColorSchemes.defaultStyle(
        SealedState.Pending
    )
) {
    Box(modifier = modifier.shimmer(style)) {
        // matchParentSize follows the outer Box's size without setting it, so the caller's
        // modifier decides how large the field is.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(MaterialTheme.colors.onSurface.copy(alpha = 0.1f))
        )
    }
}
