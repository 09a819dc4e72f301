/*
 * NetOrdersContent lets StateContent draw the screen state and gives it an error view whose button
 * sends Retry. For data it shows the empty view when there are no orders and ContentData
 * otherwise, passing listState through so the caller keeps the expansion.
 */
package com.fenvetro.aurora.mobile.android.presentation.orders.net_orders

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.AuroraContentError
import app.ui.ContentEmpty
import app.ui.ExpandableListState
import app.ui.R
import app.ui.StateContent
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import ui.rememberExpandableListState

/**
 * Kotlin form of NetOrdersContentKt.java: an error whose button sends Retry, an empty view whose button
 * sends EmptyStateAction, or the orders per instrument.
 */
@Composable
fun NetOrdersContent(
    state: ScreenViewModel.State<*>,
    listState: ExpandableListState = rememberExpandableListState(),
    onAction: (NetOrdersViewModel.Input) -> Unit,
) {
    StateContent<NetOrdersViewModel.Data>(
        state,
        errorContent = { AuroraContentError(it, action = { onAction(NetOrdersViewModel.Input.Retry) }) },
    ) {
        // The empty view's button sends EmptyStateAction, which the view model turns into
        // Effect.Default.
        if (it.orders.isEmpty()) {
            ContentEmpty(
                stringResource(R.string.netOrdersEmptyTitle),
                stringResource(R.string.netOrdersEmptyMessage),
                onButtonClick = { onAction(NetOrdersViewModel.Input.EmptyStateAction) },
            )
        } else {
            ContentData(it, listState = listState, onAction = onAction)
        }
    }
}
