/*
 * Lays out instrument search as a Scaffold whose top bar edits the query and whose body the when
 * below chooses from Data. Query edits and back presses become SearchViewModel actions, and the
 * recent-search and result lists get onAction for their rows.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.EmptyScreenPlaceholder
import com.fenvetro.aurora.mobile.android.presentation.instrument_search.view.ContentLoading
import com.fenvetro.aurora.mobile.android.presentation.instrument_search.view.ContentNoMatches
import com.fenvetro.aurora.mobile.android.presentation.instrument_search.view.RecentSearches
import com.fenvetro.aurora.mobile.android.presentation.instrument_search.view.SearchResults
import com.fenvetro.aurora.mobile.android.presentation.instrument_search.view.Toolbar

/**
 * The query toolbar over the recent searches while the query is empty, else over the results (Kotlin form of
 * ContentDataKt.java).
 */
@Composable
fun ContentData(
    data: SearchViewModel.Data,
    modifier: Modifier = Modifier,
    onAction: (SearchViewModel.Action) -> Unit,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            Toolbar(
                onQueryChanged = { onAction(SearchViewModel.Action.QueryChanged(it)) },
                onBackClick = { onAction(SearchViewModel.Action.Back) },
                query = data.query,
            )
        },
    ) { paddings ->
        val paddingModifier = Modifier.padding(paddings)
        // The order of the branches matters. With an empty query the recent searches are shown as
        // loading, empty or listed. With text in the query, only results or no matches can appear.
        // A query "ab" with no results gives ContentNoMatches even when recent searches exist.
        when {
            data.query.isEmpty() && !data.isRecentSearchesLoaded -> ContentLoading()
            data.query.isEmpty() && data.recentSearches.isEmpty() -> EmptyScreenPlaceholder(paddingModifier)
            data.query.isEmpty() -> RecentSearches(data.recentSearches, paddingModifier, onAction = onAction)
            data.results.isEmpty() -> ContentNoMatches(paddingModifier)
            else -> SearchResults(data, paddingModifier, onAction = onAction)
        }
    }
}
