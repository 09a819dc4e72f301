/*
 * Holds a button's colours as plain values: a marker interface and its one implementation, which
 * keeps the background, border and ripple colours and separate content colours for disabled,
 * focused, hovered and pressed.
 */
package app.ui

import androidx.compose.ui.graphics.Color

/** A button's colours in each of its states (ButtonColorsFactory.colors). */
interface ButtonColors

class DefaultButtonColors(
    val backgroundColor: Color,
    val contentColor: Color,
    val borderColor: Color,
    val disabledBackgroundColor: Color,
    val disabledContentColor: Color,
    val rippleColor: Color,
    val focusedContentColor: Color,
    val hoveredContentColor: Color,
    val pressedContentColor: Color,
) : ButtonColors
