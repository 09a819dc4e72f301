/*
 * Draws one history order as an ExpandableCard, with its header and body from the history screen's
 * composables. Unless a caller passes a state, the expandable state is remembered under
 * orderHistoryKey.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenvetro.aurora.mobile.android.presentation.history.HistoryViewModel
import com.fenvetro.aurora.mobile.android.presentation.history.view.orders.OrdersCardContent
import com.fenvetro.aurora.mobile.android.presentation.history.view.orders.OrdersCardHeader
import ui.ExpandableCard

/** One order of the history as an expandable card (the Kotlin form of OrdersCardItemKt.java). */
@Composable
fun OrdersCardItem(
    item: HistoryViewModel.Data.OrderHistoryItem,
    modifier: Modifier = Modifier,
    expandableState: ExpandableState = rememberExpandableState(orderHistoryKey(item)),
) {
    ExpandableCard(
        header = { OrdersCardHeader(item, it) },
        body = { OrdersCardContent(item, it) },
        modifier = modifier,
        expandableState = expandableState,
    )
}

/**
 * Id 42 gives "OrderHistoryItem_42"; two items with the same id get the same key for their
 * remembered state.
 */
fun orderHistoryKey(item: HistoryViewModel.Data.OrderHistoryItem): String = "OrderHistoryItem_" + item.id
