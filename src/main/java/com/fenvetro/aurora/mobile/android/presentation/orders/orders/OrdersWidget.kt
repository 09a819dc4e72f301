/*
 * Shows a view model's order groups as a lazy list and turns every tap into an Input sent to the
 * view model's action function. The view model's state flow is collected as Compose state and
 * given to StateContent, which picks loading, error or data content. Data either shows the empty
 * view or one row per group. A pending cancel in the data adds a confirmation dialog, whose
 * confirm and dismiss both go back as inputs, so the dialog stays up until the view model clears
 * the cancel field.
 */
package com.fenvetro.aurora.mobile.android.presentation.orders.orders

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.AuroraContentEmpty
import app.ui.AuroraContentError
import app.ui.R
import app.ui.StateContent
import app.ui.primaryTextColor
import app.ui.toDisplayString
import com.fenvetro.aurora.mobile.android.presentation.orders.orders.OrdersViewModel.Input

/**
 * The portfolio's orders tab in single mode: a row per order group (tap for its details, cancel
 * to cancel it after confirming), an empty view whose button sends Default, or an error whose
 * button sends Retry.
 */
@Composable
fun OrdersWidget(vm: OrdersViewModel = hiltViewModel()) {
    // Read once, so that every callback below sends through the same action function.
    val onAction = vm.onAction
    StateContent<OrdersViewModel.Data>(
        vm.state.collectAsState().value,
        errorContent = { AuroraContentError(it, action = { onAction(Input.Retry) }) },
    ) { data ->
        if (data.items.isEmpty()) {
            AuroraContentEmpty(stringResource(R.string.emptyOrdersTitle), stringResource(R.string.emptyMessage)) { onAction(Input.Default) }
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Each group must hold at least one order, because first() throws on an empty
                // list. The first orders' ids must also differ between groups, because keys in a
                // lazy list must be unique.
                items(data.items, key = { it.orders.first().orderId }) { group ->
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable { onAction(Input.ItemClicked(group)) }
                            .semantics { contentDescription = "order_list_item" },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The weight gives the text column all the width the cancel button leaves,
                        // which keeps the button at the row's end.
                        Column(Modifier.weight(1f)) {
                            // The group's title comes from its first order's instrument.
                            Text(group.orders.first().instrument.name, style = MaterialTheme.typography.subtitle1)
                            // One caption line per order in the group, in the form "<type>
                            // <quantity> @ <price>".
                            group.orders.forEach {
                                Text("${it.type} ${it.quantity.toDisplayString()} @ ${it.price.toDisplayString()}", style = MaterialTheme.typography.caption)
                            }
                        }
                        // The button handles its own taps, so cancelling does not also send
                        // ItemClicked for the row.
                        TextButton(onClick = { onAction(Input.Cancel(group)) }) { Text(stringResource(R.string.cancel), color = MaterialTheme.colors.primaryTextColor) }
                    }
                }
            }
        }
        // This sits outside the empty/list branch, so the confirmation shows whenever a cancel is
        // pending, even over the empty view. The dialog's Boolean is turned into a ClickSource:
        // true gives HARD_BUTTON, false gives OUTSIDE.
        data.cancel?.let { cancel ->
            OrderCancelDialog(cancel.instrumentName, { onAction(Input.CancelConfirmed) }) { hardButton ->
                onAction(Input.CancelDismissed(if (hardButton) Input.ClickSource.HARD_BUTTON else Input.ClickSource.OUTSIDE))
            }
        }
    }
}

/** Asks to cancel an order of [instrumentName]; [onDismiss] tells whether the dialog's own button dismissed it. */
@Composable
fun OrderCancelDialog(instrumentName: String, onConfirm: () -> Unit, onDismiss: (hardButton: Boolean) -> Unit) {
    // A back press or a tap outside the dialog reaches onDismissRequest and reports false. Only
    // the dismiss button reports true.
    AlertDialog(
        onDismissRequest = { onDismiss(false) },
        title = { Text(stringResource(R.string.order_cancel_confirmation_title, instrumentName)) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.order_cancel_confirmation_button)) } },
        dismissButton = { TextButton(onClick = { onDismiss(true) }) { Text(stringResource(R.string.close_all_positions_dismiss)) } }
    )
}
