/*
 * Holds a background colour and a visibility flag in Compose snapshot state, so composables
 * reading them through the getters or destructuring recompose on change; nothing shown writes them
 * after construction.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

class HighlightState(backgroundColor: Color, visible: Boolean) {
   private val backgroundColorState = mutableStateOf<Color>(backgroundColor)
   private val visibleState: MutableState<Boolean> = mutableStateOf<Boolean>(visible)

   fun getBackgroundColor(): Color {
      return this.backgroundColorState.value
   }

   fun isVisible(): Boolean {
      return this.visibleState.value
   }

   operator fun component1(): Color = getBackgroundColor()

   operator fun component2(): Boolean = isVisible()
}
