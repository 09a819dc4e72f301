/*
 * Shows a ClientDecimal as end-aligned text coloured by its sign. The object wraps the same
 * composable, so Java and other callers can reach it as DecimalText.display.
 */
package app.ui

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal

/** A profit or loss: the value in the gain colour when it is zero or more, else in the loss colour. */
@Composable
fun DecimalText(decimal: ClientDecimal, modifier: Modifier = Modifier, style: TextStyle = LocalTextStyle.current) {
    // The colour test looks only at sign(), and the text comes from toDisplayString. End alignment
    // puts the value against the trailing edge when the modifier makes it wider than the text.
    Text(
        text = decimal.toDisplayString(),
        modifier = modifier,
        color = colorResource(if (decimal.sign() < 0) R.color.flu_primary_loss else R.color.flu_primary_gain),
        textAlign = TextAlign.End,
        style = style
    )
}

/**
 * display takes the same defaults and forwards to the top-level function, so both paths render
 * identically.
 */
object DecimalText {
    @Composable
    fun display(decimal: ClientDecimal, modifier: Modifier = Modifier, style: TextStyle = LocalTextStyle.current) =
        DecimalText(decimal, modifier, style)
}
