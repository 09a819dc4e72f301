/*
 * Shows and hides the shared modal bottom sheet for picking an order type, keyed on
 * isOrderTypeSheetShowing. A selection is passed straight to the latest onOrderTypeChange, with no
 * special case for any type. Picking an option or dismissing the sheet clears the flag.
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
import app.ui.orderTypeText

@Composable
internal fun OrderTypeSheet(
    orderType: OrderData.Type,
    availableOrderTypes: List<OrderData.Type>,
    contentState: CashOrderContentState,
    onOrderTypeChange: (OrderData.Type) -> Unit
) {
    val bsState = LocalGlobalModalBottomSheetState.current
    val currentOnOrderTypeChange by rememberUpdatedState(onOrderTypeChange)
    val sheetAvailableOrderTypes by rememberUpdatedState(availableOrderTypes)
    // These delegates let the sheet content, built inside the long-running effect, read the
    // current list, selection and callback.
    val sheetValue by rememberUpdatedState(orderType)

    LaunchedEffect(contentState.isOrderTypeSheetShowing) {
        if (contentState.isOrderTypeSheetShowing) {
            // The first argument resets the flag, so a later request to show changes the effect
            // key again.
            bsState.show({ contentState.isOrderTypeSheetShowing = false }) {
                OptionsBottomSheetContent(
                    title = stringResource(StringIds.orderTypeSheetTitle),
                    options = sheetAvailableOrderTypes,
                    optionToString = { orderTypeText(it) },
                    selectedOption = sheetValue,
                    onOptionSelected = { contentState.isOrderTypeSheetShowing = false },
                    onSelectionCallback = currentOnOrderTypeChange
                )
            }
        } else {
            // Hides the sheet when the flag turns false, including on first composition.
            bsState.hide()
        }
    }
}
