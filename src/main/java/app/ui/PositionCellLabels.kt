/*
 * Compose labels for a position cell: its side and its symbol, styled from the app theme.
 * toPositionSide decides the side from the sign of the value alone, so a null value or zero counts
 * as Buy and only a negative one as Sell. PositionSideLabel then picks both the text and the
 * colour from that side.
 */
package app.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.fenvetro.aurora.mobile.android.presentation.position_summary.view.position_cell.PositionSide

/** A position's side from its quantity: a negative one is sold. */
fun DecimalValue.toPositionSide(): PositionSide =
    if ((valueOrNull?.signum() ?: 0) < 0) PositionSide.Sell else PositionSide.Buy

/** "Buy" or "Sell", in the side's colour. */
@Composable
fun PositionSideLabel(side: PositionSide, modifier: Modifier = Modifier, style: TextStyle = AppTheme.typography.caption.regular) {
    // The buy and sell colours come from the theme's button colours, not from colour resources.
    val buttons = AppTheme.colors.buttons
    Text(
        stringResource(if (side == PositionSide.Buy) R.string.buy else R.string.sell),
        modifier,
        color = if (side == PositionSide.Buy) buttons.buy() else buttons.sell(),
        style = style,
    )
}

/** An instrument's symbol, in the secondary text colour. */
@Composable
fun SymbolLabel(symbol: String, modifier: Modifier = Modifier, style: TextStyle = AppTheme.typography.caption.regular) {
    Text(symbol, modifier, color = AppTheme.colors.text.mid, maxLines = 1, style = style)
}
