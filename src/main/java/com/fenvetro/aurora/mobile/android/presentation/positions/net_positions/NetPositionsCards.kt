/*
 * Builds the card layout and the two confirmation sheets of the net positions tab. Each sheet
 * reads its pending request from the view model's data and draws nothing when that request is
 * null. A sheet sends either a confirm or a HARD_BUTTON dismiss, and never OUTSIDE.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.net_positions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.CloseAllPositionsBottomSheet
import app.ui.PositionsBackground
import app.ui.R
import com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.NetPositionsViewModel.Input

/** A net position's card: its header over the list of its positions, on the list's background. */
@Composable
fun PositionsCard(
    background: PositionsBackground,
    header: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    body: @Composable () -> Unit,
) {
    // The card fills the width and takes its background color from the list's background.
    Card(modifier.fillMaxWidth(), backgroundColor = background.color) {
        // Only start and bottom padding are set here; the header and body bring their own top and
        // end spacing.
        Column(Modifier.padding(start = 12.dp, bottom = 8.dp)) {
            header()
            body()
        }
    }
}

/** The sheet that asks to close the pending position. */
@Composable
fun ClosePositionSheetContent(data: NetPositionsViewModel.Data, onAction: (Input) -> Unit) {
    // Returns before anything is composed when no close is pending.
    val close = data.closePosition ?: return
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // The instrument name was stored with the pending close, so the title needs no lookup.
        Text(stringResource(R.string.position_close_confirmation_title, close.instrumentName), style = MaterialTheme.typography.subtitle1)
        TextButton(onClick = { onAction(Input.ClosePositionConfirmed) }) {
            Text(stringResource(R.string.notification_position_close_confirmation_button))
        }
        // The dismissal carries the pending position's code, with HARD_BUTTON because this is the
        // sheet's own button.
        TextButton(onClick = { onAction(Input.ClosePositionDismissed(Input.ClickSource.HARD_BUTTON, close.closePosition.code)) }) {
            Text(stringResource(R.string.close_all_positions_dismiss))
        }
    }
}

/** The sheet that asks to close all of the account's positions. */
@Composable
fun CancelSheetContent(data: NetPositionsViewModel.Data, onAction: (Input) -> Unit) {
    // The elvis return leaves the function before the sheet is built when no close-all is pending.
    // A count of 5, for example from two net positions holding 3 and 2 positions, shows a sheet
    // for 5 positions.
    CloseAllPositionsBottomSheet(
        count = data.cancel ?: return,
        onDismissClick = { onAction(Input.CancelDismissed(Input.ClickSource.HARD_BUTTON)) },
        onCloseClick = { onAction(Input.CloseAllConfirmed) }
    )
}
