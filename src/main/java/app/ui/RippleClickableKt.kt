/*
 * Makes an element clickable with a material ripple. By default the ripple is unbounded, so it can
 * spread past the element's bounds.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

@Composable
fun Modifier.rippleClickable(
    enabled: Boolean = true,
    bounded: Boolean = false,
    onClick: () -> Unit
): Modifier = composed {
    val indication = ripple(bounded = bounded)
    // Remembered for each composed use, so the same interaction source survives recomposition and
    // the ripple keeps tracking presses.
    val interactionSource = remember { MutableInteractionSource() }
    clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = enabled
    ) {
        onClick()
    }
}
