/*
 * Formats two optional decimals into one caption line, in the theme's mid text colour by default.
 */
package app.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle

/** A position's size and price on one line, "size • @ price", each without its sign; a missing value shows the placeholder. */
@Composable
fun PositionSizePriceView(
    quantity: DecimalValue?,
    price: DecimalValue?,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.text.mid,
    style: TextStyle = AppTheme.typography.body.regular,
) {
    val placeholder = stringResource(R.string.valuePlaceholder)
    // Each value is rounded toward zero before formatting, and a null one falls back to the
    // placeholder on its own: a null quantity with a set price shows the placeholder before the
    // dot and the price after it.
    val size = quantity?.let { DecimalOps.roundTowardZero(it) }?.formatWithDefaults() ?: placeholder
    val at = price?.let { DecimalOps.roundTowardZero(it) }?.formatWithDefaults() ?: placeholder
    // maxLines = 1 keeps the pair on a single line.
    Text("$size • @ $at", modifier, color = color, maxLines = 1, style = style)
}
