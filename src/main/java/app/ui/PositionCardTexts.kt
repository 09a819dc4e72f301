/*
 * Small Compose texts for a position card: its side, its unsigned size and its protection prices,
 * each coloured from resources. Each takes a Modifier and draws nothing beyond one Text or one Row
 * of Texts.
 */
package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal

/** The background of the positions' cards. */
@Immutable
class PositionsBackground(val color: Color)

/**
 * Reads the colour during composition and wraps it in a new PositionsBackground each time it runs.
 */
@Composable
fun rememberPositionsBackground(): PositionsBackground = PositionsBackground(colorResource(R.color.backgroundOrdersList))

/** The side of a position by the sign of its size: Buy above zero, Sell below, nothing at zero; compact shows its first letter. */
@Composable
fun SideText(signum: Int, modifier: Modifier = Modifier, compact: Boolean = false) {
    if (signum == 0) return
    val text = stringResource(if (signum > 0) R.string.buy else R.string.sell)
    /**
     * compact keeps only the first character of the localized word, so the Buy string shows as its
     * first letter.
     */
    Text(if (compact) text.take(1) else text, modifier, color = colorResource(if (signum > 0) R.color.buy else R.color.sell))
}

/** A position's size, without its sign (the side tells it). */
@Composable
fun SizeText(size: ClientDecimal, modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    // abs drops the sign before formatting, so sizes of -2.5 and 2.5 show the same text.
    Text(DecimalExtensionsKt.abs(size).toDisplayString(), modifier, color = color)
}

/** A position's stop loss and take profit prices, each only when set. */
@Composable
fun SlTpText(sl: String?, tp: String?, modifier: Modifier = Modifier) {
    Row(modifier) {
        sl?.let { Text(stringResource(R.string.STOP_LOSS_LABEL) + it, color = colorResource(R.color.STOP_LOSS_COLOR)) }
        // The leading space separates take profit from stop loss when both show; it is there even
        // when stop loss is null.
        tp?.let { Text(" " + stringResource(R.string.TAKE_PROFIT_LABEL) + it, color = colorResource(R.color.TAKE_PROFIT_COLOR)) }
    }
}
