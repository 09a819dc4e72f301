/*
 * Lists the recent searches in one lazy column, each row a SearchResultItem with an empty
 * highlighted part. Taps on a row and on its star are wrapped as ItemClicked and FavouriteClicked
 * actions for the view model.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.R
import com.fenvetro.aurora.mobile.android.presentation.instrument_search.SearchViewModel

/**
 * The instruments opened from search, newest first, under a heading.
 */
@Composable
fun RecentSearches(
    items: List<SearchViewModel.Data.Item>,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    onAction: (SearchViewModel.Action) -> Unit,
) {
    LazyColumn(modifier = modifier.fillMaxSize(), state = state) {
        // The heading is the column's first item, so it scrolls away with the rows instead of
        // staying pinned.
        item {
            Text(
                text = stringResource(R.string.search_recent_title),
                style = MaterialTheme.typography.subtitle2,
                modifier = Modifier.padding(16.dp),
            )
        }
        // Rows are keyed by symbol, so a row keeps its identity when the list changes. Symbols
        // must be unique here, because LazyColumn rejects duplicate keys.
        items(items, key = { it.symbol }) { item ->
            SearchResultItem(
                item = item,
                highlightedPart = "",
                onFavouritesClick = { onAction(SearchViewModel.Action.FavouriteClicked(item)) },
                onClick = { onAction(SearchViewModel.Action.ItemClicked(item)) },
            )
        }
    }
}
