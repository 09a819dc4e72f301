/*
 * Builds a ButtonColors value for buttons, with every parameter defaulting to a tint taken from
 * the current MaterialTheme. Callers override only the colors they need. Because the defaults read
 * the theme, the function is @Composable and can only be called during composition. Background
 * colors default to 30% alpha copies of theme colors.
 */
package app.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ButtonColorsFactory {
  @Composable
  fun colors(
    backgroundColor: Color = MaterialTheme.colors.primary.copy(alpha = 0.3f),
    disabledBackgroundColor: Color = MaterialTheme.colors.onBackground.copy(alpha = 0.3f),
    contentColor: Color = MaterialTheme.colors.onPrimary,
    disabledContentColor: Color = MaterialTheme.colors.onBackground,
    borderColor: Color = Color.Transparent,
    rippleColor: Color = MaterialTheme.colors.primary,
    pressedContentColor: Color = MaterialTheme.colors.onPrimary,
    focusedContentColor: Color = MaterialTheme.colors.onBackground,
    hoveredContentColor: Color = MaterialTheme.colors.onBackground,
  ): ButtonColors {
    // Arguments are passed by name, so their order here does not need to match the parameter list
    // above.
    return DefaultButtonColors(
      backgroundColor = backgroundColor,
      contentColor = contentColor,
      borderColor = borderColor,
      disabledBackgroundColor = disabledBackgroundColor,
      disabledContentColor = disabledContentColor,
      rippleColor = rippleColor,
      focusedContentColor = focusedContentColor,
      hoveredContentColor = hoveredContentColor,
      pressedContentColor = pressedContentColor,
    )
  }
}
