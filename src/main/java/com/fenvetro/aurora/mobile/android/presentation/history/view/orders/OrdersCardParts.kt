/*
 * Renders an order history card from an OrderHistoryItem whose states are sorted newest first. The
 * header reads only the first state, which is the newest, and the content lists every state in
 * that order. Status names are shown as their enum names with underscores replaced by spaces.
 * Times are formatted in the device's default locale and time zone.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.view.orders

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
import app.ui.toDisplayString
import com.fenvetro.aurora.mobile.android.presentation.history.HistoryViewModel
import java.text.DateFormat
import java.util.Date

/** An order card's header: the instrument, side and type, and the latest state of the order. */
@Composable
fun OrdersCardHeader(item: HistoryViewModel.Data.OrderHistoryItem, modifier: Modifier = Modifier) {
    // Items built by toHistoryItems always hold at least one state. An empty list would make
    // first() throw.
    val last = item.states.first()
    Row(modifier.padding(8.dp)) {
        Column(Modifier.weight(1f)) {
            Text(last.instrument.symbol, style = MaterialTheme.typography.subtitle1, fontWeight = FontWeight.Medium)
            Text("${last.side} ${last.type} #${last.number}", style = MaterialTheme.typography.caption)
        }
        Text(last.status.name.replace('_', ' '), style = MaterialTheme.typography.caption)
    }
}

/** The order's states, newest first: each with its time, quantity and price. */
@Composable
fun OrdersCardContent(item: HistoryViewModel.Data.OrderHistoryItem, modifier: Modifier = Modifier) {
    // The labels are resolved once per composition, outside the loop.
    val quantity = stringResource(StringIds.orderQuantity)
    val price = stringResource(StringIds.orderPrice)
    Column(modifier.padding(8.dp)) {
        item.states.forEach { state ->
            Text(state.status.name.replace('_', ' '), style = MaterialTheme.typography.body2)
            // state.time is read by Date as epoch milliseconds. The line is a medium date with a
            // short time, then two spaces before the quantity and the price.
            Text(
                "${DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(state.time))}  " +
                    "$quantity ${state.quantity.toDisplayString()}  $price ${state.price.toDisplayString()}",
                style = MaterialTheme.typography.caption,
            )
        }
    }
}
