/*
 * ContentData draws a lazy list of cards, one per AggregatedOrderData, each with an expandable
 * state kept in listState under a key built from its symbol and code. A card's body shows one row
 * per order group, and each row's tap and cancel button send ItemClicked or Cancel to onAction.
 * While data.cancel is set, a confirmation dialog sits over the list and answers with
 * CancelConfirmed or CancelDismissed.
 */
package com.fenvetro.aurora.mobile.android.presentation.orders.net_orders

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.ui.AggregatedOrderData
import app.ui.ExpandableListState
import app.ui.R
import app.ui.primaryTextColor
import app.ui.toDisplayString
import com.fenvetro.aurora.mobile.android.presentation.orders.net_orders.NetOrdersViewModel.Input
import com.fenvetro.aurora.mobile.android.presentation.orders.orders.OrderCancelDialog
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderGroupData
import ui.ExpandableCard
import ui.rememberExpandableListState

/**
 * The net orders list: a card per instrument and account whose header shows the instrument and its
 * number of orders; expanded (the top bar's expand/collapse-all), it lists the orders, each opening
 * its details, with cancel asking first.
 */
@Composable
fun ContentData(
    data: NetOrdersViewModel.Data,
    modifier: Modifier = Modifier,
    listState: ExpandableListState = rememberExpandableListState(),
    onAction: (Input) -> Unit,
) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The symbol and code together are the item key, so they must be unique in the list;
        // LazyColumn throws on a repeated key.
        items(data.orders, key = { "${it.symbol}:${it.code}" }) { item ->
            val expandableState = listState.rememberState("aggregated_order_${item.symbol}_${item.code}")
            ExpandableCard(
                header = { m ->
                    Row(m.padding(12.dp).semantics { contentDescription = "net_order_list_item" }) {
                        Text(item.instrumentName, Modifier.weight(1f), style = MaterialTheme.typography.subtitle1)
                        // The count is the size of item.orders, the groups the body lists.
                        Text(item.orders.size.toString(), style = MaterialTheme.typography.caption)
                    }
                },
                body = { m -> Column(m) { groups(item).forEach { OrderGroupRow(it, onAction) } } },
                expandableState = expandableState,
            )
        }
    }
    data.cancel?.let { cancel ->
        OrderCancelDialog(cancel.instrumentName, { onAction(Input.CancelConfirmed) }) { hardButton ->
            onAction(Input.CancelDismissed(if (hardButton) Input.ClickSource.HARD_BUTTON else Input.ClickSource.OUTSIDE))
        }
    }
}

/**
 * The cast is unchecked: under erasure, a wrong element type fails only when a group is read in
 * OrderGroupRow.
 */
@Suppress("UNCHECKED_CAST")
private fun groups(item: AggregatedOrderData): List<OrderGroupData> = item.orders as List<OrderGroupData>

@Composable
private fun OrderGroupRow(group: OrderGroupData, onAction: (Input) -> Unit) {
    Row(
        Modifier.clickable { onAction(Input.ItemClicked(group)) }.padding(horizontal = 12.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(Modifier.weight(1f)) {
            group.orders.forEach {
                // One caption line per order in the group: its type, display quantity and display
                // price.
                Text("${it.type} ${it.quantity.toDisplayString()} @ ${it.price.toDisplayString()}", style = MaterialTheme.typography.caption)
            }
        }
        // The button takes its own click, so cancelling doesn't also open the details; Cancel only
        // asks for confirmation.
        TextButton(onClick = { onAction(Input.Cancel(group)) }) { Text(stringResource(R.string.cancel), color = MaterialTheme.colors.primaryTextColor) }
    }
}
