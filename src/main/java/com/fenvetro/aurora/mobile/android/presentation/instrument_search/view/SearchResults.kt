/*
 * Lists the current results in a lazy column. The query is passed to each SearchResultItem as the
 * part to highlight, and row and star taps become ItemClicked and FavouriteClicked actions.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenvetro.aurora.mobile.android.presentation.instrument_search.SearchViewModel

/**
 * The instruments matching the query, the matching part highlighted.
 */
@Composable
fun SearchResults(
    state: SearchViewModel.Data,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    onAction: (SearchViewModel.Action) -> Unit,
) {
    LazyColumn(modifier = modifier.fillMaxSize(), state = listState) {
        // Keyed by symbol, so a row keeps its identity as the results change with the query;
        // LazyColumn rejects duplicate keys. The highlighted query is already trimmed by the view
        // model.
        items(state.results, key = { it.symbol }) { item ->
            SearchResultItem(
                item = item,
                highlightedPart = state.query,
                onFavouritesClick = { onAction(SearchViewModel.Action.FavouriteClicked(item)) },
                onClick = { onAction(SearchViewModel.Action.ItemClicked(item)) },
            )
        }
    }
}
