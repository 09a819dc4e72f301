/*
 * Shows news entries as a vertically scrolling lazy column of clickable rows, with an indented
 * divider between neighbouring rows. NewsListContent sets up the column and its scroll state, then
 * hands row creation to buildNewsItems, which runs inside the column's LazyListScope. A caller may
 * pass its own LazyListState to keep or control the scroll position.
 */
package com.fenvetro.aurora.mobile.android.presentation.news.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.NewsListItem
import com.fenvetro.aurora.mobile.android.repos.news.model.NewsData

@Composable
internal fun NewsListContent(
    list: List<NewsData>,
    onOpenNews: (NewsData) -> Unit,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState()
) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = state
    ) {
        buildNewsItems(list, onOpenNews)
    }
}

private fun LazyListScope.buildNewsItems(
    list: List<NewsData>,
    onOpenNews: (NewsData) -> Unit
) {
    // The index lets each row compare itself with the last position; for three items, dividers
    // follow indices 0 and 1 only.
    itemsIndexed(list) { i, newsData ->
        NewsListItem(newsData, onClick = { onOpenNews(newsData) })
        // No divider after the last item
        if (i != list.size - 1) {
            // The divider starts 16dp in from the start edge.
            Divider(startIndent = 16.dp)
        }
    }
}
