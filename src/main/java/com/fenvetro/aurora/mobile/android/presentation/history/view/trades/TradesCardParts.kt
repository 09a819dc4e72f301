/*
 * Composables for the parts of a trade history card. They draw the header with symbol, side, size
 * and settled P/L, the fill price rounded to the instrument's precision, whether the trade opened
 * or closed a position, and the list of commissions. Each takes plain data and keeps no state, so
 * a card can place them as it needs.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.view.trades

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.StringIds
import app.ui.formatPriceOrNull
import app.ui.toDisplayString
import com.fenvetro.aurora.mobile.android.repos.history.model.PositionEffectData
import com.fenvetro.aurora.mobile.android.repos.history.model.TradeHistoryData
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import java.math.RoundingMode

/** A trade card's header: the instrument, the side and the size, and the settled P/L. */
@Composable
fun TradesCardHeader(item: TradeHistoryData, modifier: Modifier = Modifier) {
    Row(modifier.padding(8.dp)) {
        Column(Modifier.weight(1f)) {
            Text(item.symbol, style = MaterialTheme.typography.subtitle1, fontWeight = FontWeight.Medium)
            Text("${item.tradeSide.name.replace('_', ' ')} ${item.quantity.toDisplayString()}", style = MaterialTheme.typography.caption)
        }
        // The P/L is followed by the currency code of fullCostCurrency.
        Text("${item.settledPl.toDisplayString()} ${item.fullCostCurrency.currencyCode}", style = MaterialTheme.typography.subtitle2)
    }
}

/** The fill price under its title and subtitle. */
@Composable
fun Price(fillPrice: ClientDecimal, precision: Int, title: String, subtitle: String, modifier: Modifier = Modifier) {
    Column(modifier) {
        Text(title, style = MaterialTheme.typography.caption)
        // Only a DecimalNumber is rounded, half up to precision digits, and a negative precision
        // counts as 0. 1.23456 at precision 4 becomes 1.2346. Any other value is passed on
        // unchanged.
        val price = (fillPrice as? DecimalNumber)?.let { DecimalNumber(it.value.setScale(maxOf(precision, 0), RoundingMode.HALF_UP)) } ?: fillPrice
        // When formatPriceOrNull gives null, the unrounded fillPrice is shown through
        // toDisplayString.
        Text(price.formatPriceOrNull() ?: fillPrice.toDisplayString(), style = MaterialTheme.typography.body2)
        Text(subtitle, style = MaterialTheme.typography.overline)
    }
}

/** Whether the trade opened or closed a position. */
@Composable
fun PositionEffect(positionEffect: PositionEffectData, modifier: Modifier = Modifier) {
    val text = when (positionEffect) {
        PositionEffectData.OPENING -> stringResource(StringIds.tradeOpening)
        PositionEffectData.CLOSING -> stringResource(StringIds.tradeClosing)
        // An undefined effect draws an empty text, which still takes its place in the layout.
        PositionEffectData.UNDEFINED -> ""
    }
    Text(text, modifier, style = MaterialTheme.typography.body2)
}

/** The trade's commissions, one line each with its currency. */
@Composable
fun Commissions(data: TradeHistoryData, modifier: Modifier = Modifier) {
    Column(modifier) {
        Text(stringResource(StringIds.tradeCommissions), style = MaterialTheme.typography.caption)
        // With no commissions only the title is drawn.
        data.commissions.forEach { Text("${it.value.toDisplayString()} ${it.currency.currencyCode}", style = MaterialTheme.typography.body2) }
    }
}
