/*
 * Shows order history entries in a vertically scrolling lazy list, one card per entry, and gives
 * each card its expand state from a single holder shared across the list.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.view.orders

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.ExpandableListState as ExpandableStateProvider
import app.ui.OrdersCardItem
import ui.itemModifier
import ui.rememberExpandableListState
import com.fenvetro.aurora.mobile.android.presentation.history.HistoryViewModel

/**
 * Scroll position and expand states default to remembered values, but a caller can hoist both to
 * keep or control them from outside.
 */
@Composable
fun OrdersHistoryContentData(
    data: List<HistoryViewModel.Data.OrderHistoryItem>,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    expandedStates: ExpandableStateProvider = rememberExpandableListState(),
) {
    LazyColumn(
        modifier = modifier
            .animateContentSize()
            .fillMaxSize(),
        state = state,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Keying by id keeps each row's state tied to its order when the list changes; ids must be
        // unique, because LazyColumn rejects duplicate keys.
        items(data.size, key = { data[it].id }) { index ->
            val item = data[index]
            // The card's expand state comes from the shared holder, not from the card itself.
            val expandableState = expandedStates.stateFor(item)
            OrdersCardItem(item, Modifier.itemModifier(), expandableState)
        }
    }
}
