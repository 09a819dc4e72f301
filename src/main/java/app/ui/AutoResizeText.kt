/*
 * Renders a Text that shrinks its font step by step until the layout no longer overflows its
 * width, and keeps it hidden until then. Each layout reports back through onTextLayout. That
 * callback either swaps in a smaller style, which causes another layout, or sets the flag that the
 * draw modifier reads.
 */
package app.ui

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * [AutoResizeText] behaves like [Text]
 * but reduces the font size at layout time if the text overflows its allowed space.
 */
@Composable
fun AutoResizeText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    textStyle: TextStyle = LocalTextStyle.current
) {
    // Stays false while trial layouts overflow, so the intermediate, too-wide sizes are never
    // painted.
    var readyToDraw by remember { mutableStateOf(false) }
    // Starts from the caller's style and is replaced only inside onTextLayout; because Text reads
    // it, each replacement leads to a new layout pass.
    var currentStyle by remember { mutableStateOf(textStyle) }
    Text(
        text = text,
        color = color,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        style = currentStyle,
        modifier = modifier.drawWithContent {
            // Skipping drawContent leaves the laid-out space blank, so the text never appears at a
            // size that overflows.
            if (readyToDraw) drawContent()
        },
        onTextLayout = { textLayoutResult: TextLayoutResult
            ->
            if (textLayoutResult.didOverflowWidth) {
                // Each overflowing pass keeps 90% of the current size, so 20.sp becomes 18.sp,
                // then 16.2.sp, and so on until the width fits.
                currentStyle = currentStyle.copy(
                    fontSize = currentStyle.fontSize * 0.9
                )
            } else {
                readyToDraw = true
            }
        }
    )
}
