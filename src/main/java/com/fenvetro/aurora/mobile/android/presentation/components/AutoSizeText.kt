/*
 * Fits text to its space by trial layouts. Each layout that overflows lowers the remembered font
 * size by 1sp, which recomposes the text. The first layout that fits, or that is already at the
 * minimum, sets fits, and only then is the text drawn. Both states are keyed on text and
 * maxFontSize, so a new text starts again from the largest size.
 */
package com.fenvetro.aurora.mobile.android.presentation.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Text that starts at [maxFontSize] and shrinks by 1sp until it fits its lines, down to [minFontSize]; it is drawn
 * only once it fits (or can shrink no further).
 */
@Composable
fun AutoSizeText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    minFontSize: TextUnit,
    maxFontSize: TextUnit,
    maxLines: Int = 1,
    style: TextStyle = TextStyle.Default,
) {
    var fontSize by remember(text, maxFontSize) { mutableStateOf(maxFontSize) }
    var fits by remember(text, maxFontSize) { mutableStateOf(false) }
    Text(
        text = text,
        modifier = modifier.drawWithContent { if (fits) drawContent() },
        color = color,
        maxLines = maxLines,
        softWrap = maxLines > 1,
        style = style.copy(fontSize = fontSize),
        onTextLayout = { layout ->
            if (layout.hasVisualOverflow && fontSize.value > minFontSize.value) {
                // maxOf stops the step from going below the minimum. From 14sp with a 13.5sp
                // minimum the next try is 13.5sp, not 13sp, and after that the else branch marks
                // the text as fitting.
                fontSize = maxOf(fontSize.value - 1f, minFontSize.value).sp
            } else {
                fits = true
            }
        },
    )
}
