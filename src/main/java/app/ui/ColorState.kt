/*
 * Keeps a color and an enabled flag in Compose mutable state that is read-only from outside, and
 * lets callers destructure it as (color, enabled).
 */
package app.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

class ColorState(
    color: Color,
    enabled: Boolean,
) {
    private val colorState = mutableStateOf(color)
    private val enabledState = mutableStateOf(enabled)

    val color: Color get() = colorState.value
    val enabled: Boolean get() = enabledState.value

    operator fun component1(): Color = color

    operator fun component2(): Boolean = enabled
}
