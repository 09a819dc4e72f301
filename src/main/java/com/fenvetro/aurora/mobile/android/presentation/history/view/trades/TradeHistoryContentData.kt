/*
 * Renders trade history records as a padded, evenly spaced, scrollable column of trade cards, each
 * paired with state taken from a shared expandable-list holder. The composable sets up the column
 * and passes its scope to a helper that emits one keyed item per record.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.view.trades

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.ExpandableListState
import app.ui.TradesCardItem
import ui.animatedItemModifier
import ui.rememberExpandableListState
import com.fenvetro.aurora.mobile.android.repos.history.model.TradeHistoryData

/**
 * A caller can pass state or expandableList to read or control scrolling and expansion from
 * outside; otherwise each is created and remembered here.
 */
@Composable
fun TradeHistoryContentData(
    data: List<TradeHistoryData>,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    expandableList: ExpandableListState = rememberExpandableListState()
) {
    LazyColumn(
        modifier = modifier
            .animateContentSize()
            .fillMaxSize(),
        state = state,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        addTradeItems(data, expandableList, this)
    }
}

private fun addTradeItems(
    list: List<TradeHistoryData>,
    expandableList: ExpandableListState,
    scope: LazyListScope
) = scope.items(
    count = list.size,
    key = {
        list[it].tradeId
    }
) { index ->
    val element = list[index]
    val item = expandableList.stateOf(element)
    TradesCardItem(element, modifier = animatedItemModifier(Modifier), item)
}
