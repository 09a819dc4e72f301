/*
 * Shows and hides the shared modal bottom sheet for picking an order expiration, driven by the
 * isSheetShown flag on the content state. Setting the flag to true shows the sheet, and setting it
 * to false hides it. Picking an option or dismissing the sheet clears the flag. The sheet content
 * reads the list, selection, callback and state through rememberUpdatedState, so it sees the
 * latest values without restarting the effect.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.res.stringResource

import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData

import app.ui.LocalGlobalModalBottomSheetState
import common.OptionsBottomSheetContent
import app.ui.StringIds
import app.ui.expirationTitle

@Composable
internal fun ExpirationSheet(
    expiration: OrderData.Expiration,
    availableExpirations: List<OrderData.Expiration>,
    contentState: CashOrderContentState,
    onExpirationChange: (OrderData.Expiration) -> Unit
) {
    val bsState = LocalGlobalModalBottomSheetState.current
    val currentOnExpirationChange by rememberUpdatedState(onExpirationChange)
    val sheetAvailableExpirations by rememberUpdatedState(availableExpirations)
    // The sheet content captured when the effect started reads these delegates, so it sees the
    // newest selection and options after recomposition.
    val sheetValue by rememberUpdatedState(expiration)
    val sheetState by rememberUpdatedState(contentState)

    // Keyed only on the flag, so a change to the options or to the selection does not show the
    // sheet again.
    LaunchedEffect(contentState.isSheetShown) {
        if (contentState.isSheetShown) {
            // The first argument sets the flag back to false, so the next request to show changes
            // the key and restarts the effect.
            bsState.show({ contentState.isSheetShown = false }) {
                OptionsBottomSheetContent(
                    title = stringResource(StringIds.expirationSheetTitle),
                    options = sheetAvailableExpirations,
                    optionToString = { expirationTitle(it) },
                    selectedOption = sheetValue,
                    onOptionSelected = { contentState.isSheetShown = false },
                    onSelectionCallback = {
                        // GTD is handed to the content state instead of being reported as a change
                        when (it) {
                            // Uses sheetState, not the captured contentState, so the date input of
                            // the latest state is opened.
                            OrderData.Expiration.GTD -> sheetState.gtdDateInput.open()
                            else -> currentOnExpirationChange(it)
                        }
                    }
                )
            }
        } else {
            // This branch also runs on first composition when the flag starts out false.
            bsState.hide()
        }
    }
}
