/*
 * Turns the positions view model's screen state into the tab's UI. Each button goes back to the
 * view model as an Input through onAction, and StateContent handles every state other than the
 * error and data views.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.positions

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.AuroraContentEmpty
import app.ui.AuroraContentError
import app.ui.R
import app.ui.StateContent
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel

/**
 * Renders the positions screen state as one of three views: an error view whose button sends
 * Retry, an empty view whose button sends Load, or the positions list.
 */
@Composable
fun positionsContent(state: ScreenViewModel.State<*>, onAction: (PositionsViewModel.Input) -> Unit) {
    StateContent<PositionsViewModel.Data>(
        state,
        errorContent = { AuroraContentError(it, action = { onAction(PositionsViewModel.Input.Retry) }) },
    ) {
        // Empty means the current account has no positions, because the view model drops other
        // accounts' positions before it stores items.
        if (it.items.isEmpty()) {
            AuroraContentEmpty(
                stringResource(R.string.emptyTitle),
                stringResource(R.string.emptyMessage),
            ) { onAction(PositionsViewModel.Input.Load) }
        } else {
            contentData(it, onAction = onAction)
        }
    }
}
