/*
 * Wraps Material Text with the app's defaults: an unspecified colour and size fall through to the
 * surrounding style, and there is no line limit unless maxLines is given.
 */
package com.fenvetro.aurora.mobile.android.presentation.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** The app's plain text; text cut at [maxLines] ends with an ellipsis. */
@Composable
fun AppText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
) {
    // The ellipsis only shows when maxLines cuts the text. With the default Int.MAX_VALUE nothing
    // is cut.
    Text(text = text, modifier = modifier, color = color, fontSize = fontSize, maxLines = maxLines, overflow = TextOverflow.Ellipsis)
}
