/*
 * Draws the single-mode positions tab: the net P/L row, the lazy list of rows, and a dialog for
 * each pending request in the data. Rows send PositionClicked on a tap and Close from their
 * button. The dialogs send a confirm, or a dismiss whose ClickSource tells the own button from an
 * outside tap or back press. Both dialogs can show at once if both fields are set.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.positions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.ui.CloseAllPositionsBottomSheet
import app.ui.DecimalText
import app.ui.NetPLRow
import app.ui.R
import app.ui.primaryTextColor
import app.ui.toDisplayString
import com.fenvetro.aurora.mobile.android.presentation.positions.positions.PositionsViewModel.Input
import com.fenvetro.aurora.mobile.android.repos.position.model.PositionData

/**
 * The positions list: the net P/L row with close all, a row per position (tap for its details,
 * close to close it), and the confirmations of a pending close or close all.
 */
@Composable
fun contentData(data: PositionsViewModel.Data, modifier: Modifier = Modifier, onAction: (Input) -> Unit) {
    // Only the row and the list are laid out in this column. The dialogs below open in their own
    // windows, so where they sit in the layout does not matter.
    Column(modifier) {
        // The row's action sends Default.
        NetPLRow(data.netPl, Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) { onAction(Input.Default) }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The key joins the account id and the position code, so id 7 with code P1 gives
            // "7:P1". The same code twice under one account would break the lazy list, whose keys
            // must be unique.
            items(data.items, key = { "${it.accountKey.id}:${it.code}" }) { position ->
                PositionRow(position, onAction)
            }
        }
    }
    data.closePosition?.let { close ->
        val dismiss = { source: Input.ClickSource -> onAction(Input.ClosePositionDismissed(source, close.closePosition.code)) }
        // A back press or a tap outside the dialog counts as OUTSIDE.
        AlertDialog(
            onDismissRequest = { dismiss(Input.ClickSource.OUTSIDE) },
            title = { Text(stringResource(R.string.position_close_confirmation_title, close.instrumentName)) },
            confirmButton = {
                TextButton(onClick = { onAction(Input.ClosePositionConfirmed) }) {
                    Text(stringResource(R.string.notification_position_close_confirmation_button))
                }
            },
            dismissButton = {
                TextButton(onClick = { dismiss(Input.ClickSource.HARD_BUTTON) }) {
                    Text(stringResource(R.string.close_all_positions_dismiss))
                }
            }
        )
    }
    // The close-all count opens a plain dialog that holds the sheet content.
    data.cancel?.let { count ->
        Dialog(onDismissRequest = { onAction(Input.CancelDismissed(Input.ClickSource.OUTSIDE)) }) {
            // The bare Dialog has no background, so the Surface supplies the medium shape and the
            // surface color.
            Surface(shape = MaterialTheme.shapes.medium) {
                CloseAllPositionsBottomSheet(
                    count = count,
                    onDismissClick = { onAction(Input.CancelDismissed(Input.ClickSource.HARD_BUTTON)) },
                    onCloseClick = { onAction(Input.CloseAllConfirmed) }
                )
            }
        }
    }
}

/**
 * One position's row: instrument name, "<size> @ <price>", its fpl, and a close button that sends
 * Close with this position.
 */
@Composable
private fun PositionRow(position: PositionData, onAction: (Input) -> Unit) {
    // A tap on the row sends PositionClicked, while the close button handles its own taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onAction(Input.PositionClicked(position)) }
            .semantics { contentDescription = "position_list_item" },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight gives the text all the width that the fpl and the button leave.
        Column(Modifier.weight(1f)) {
            Text(position.instrument.name, style = MaterialTheme.typography.subtitle1)
            Text(
                "${position.size.toDisplayString()} @ ${position.price.toDisplayString()}",
                style = MaterialTheme.typography.caption
            )
        }
        // The fpl has horizontal padding, which separates it from the text and the button.
        DecimalText(position.fpl, Modifier.padding(horizontal = 8.dp))
        TextButton(onClick = { onAction(Input.Close(position)) }) {
            Text(stringResource(R.string.closePositionTitle), color = MaterialTheme.colors.primaryTextColor)
        }
    }
}
