/*
 * Chooses what the net positions tab shows from its state. The error and empty views' buttons go
 * back as Retry and Load. A non-empty list is drawn inside GlobalModalBottomSheetLayout.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.net_positions

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.AuroraContentEmpty
import app.ui.AuroraContentError
import app.ui.ExpandableListState
import app.ui.GlobalModalBottomSheetLayout
import app.ui.R
import app.ui.StateContent
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import ui.rememberExpandableListState

/**
 * Kotlin form of NetPositionsContentKt.java: an error whose button sends Retry, an empty view whose button
 * sends Load, or the positions per instrument. ContentData's cards always list their positions, so the
 * expandable list state (the pager holder's, for the top bar's expand/collapse-all) has no card to act on.
 */
@Composable
fun netPositionsContent(
    state: ScreenViewModel.State<*>,
    expandableListState: ExpandableListState = rememberExpandableListState(),
    onAction: (NetPositionsViewModel.Input) -> Unit,
) {
    // The type argument makes the data lambda receive NetPositionsViewModel.Data.
    StateContent<NetPositionsViewModel.Data>(
        state,
        errorContent = { AuroraContentError(it, action = { onAction(NetPositionsViewModel.Input.Retry) }) },
    ) {
        // An empty list skips ContentData entirely, so a pending close or close-all shows nothing
        // here.
        if (it.items.isEmpty()) {
            // The view model answers Load with Effect.Default.
            AuroraContentEmpty(stringResource(R.string.emptyTitle), stringResource(R.string.emptyMessage)) {
                onAction(NetPositionsViewModel.Input.Load)
            }
        } else {
            // ContentData asks before a close or close-all in the screen's modal sheet.
            GlobalModalBottomSheetLayout { ContentData(it, onAction = onAction) }
        }
    }
}
