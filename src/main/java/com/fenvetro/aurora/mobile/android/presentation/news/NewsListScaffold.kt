/*
 * Lays out the news screen. NewsListTopBar sits over a StateContent that shows a full-screen
 * spinner, the error view with Retry, or the news list inside SwipeRefresh. The list state is
 * created here and read by isListScrolled, so scrolling the list decides whether the top bar's
 * button appears. A pull sends Refresh, and a tapped item sends ItemClicked.
 */
package com.fenvetro.aurora.mobile.android.presentation.news

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.AuroraContentError
import app.ui.FullscreenProgress
import app.ui.StateContent
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.news.view.NewsListContent
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

/**
 * The news screen (the Kotlin form of NewsListScaffoldKt.java with its DataStateContent and
 * RefreshableNewsList): a Scaffold whose top bar and list share one LazyListState, so the bar's
 * button shows once the list is scrolled; the list refreshes on a pull.
 */
@Composable
fun NewsListScaffold(
    state: ScreenViewModel.State<*>,
    modifier: Modifier = Modifier,
    onAction: (NewsListViewModel.Input) -> Unit,
) {
    // The list state is created above StateContent, so the scroll position survives switches
    // between loading, error and data.
    val listState = rememberLazyListState()
    // derivedStateOf recomposes the bar only when the boolean flips, not on every scrolled pixel.
    // No key is needed, because listState is itself remembered.
    val isButtonVisible by remember { derivedStateOf { isListScrolled(listState) } }
    Scaffold(
        modifier = modifier,
        topBar = {
            // The top bar button sends Input.Load, not Refresh.
            NewsListTopBar(isButtonVisible = isButtonVisible, onClick = { onAction(NewsListViewModel.Input.Load) })
        },
    ) { padding ->
        StateContent(
            state,
            Modifier.padding(padding),
            loadingContent = { FullscreenProgress() },
            errorContent = { AuroraContentError(it, action = { onAction(NewsListViewModel.Input.Retry) }) },
        ) { data: NewsListViewModel.Data ->
            SwipeRefresh(
                state = rememberSwipeRefreshState(data.isRefreshing),
                onRefresh = { onAction(NewsListViewModel.Input.Refresh) },
            ) {
                // The shared listState is passed here, and it is the state isListScrolled reads.
                // The refresh indicator follows data.isRefreshing on each recomposition.
                NewsListContent(data.list, { onAction(NewsListViewModel.Input.ItemClicked(it)) }, state = listState)
            }
        }
    }
}

// The list counts as scrolled once the first item is out of view or shifted by more than 16 px.
fun isListScrolled(lazyListState: LazyListState): Boolean =
    lazyListState.firstVisibleItemScrollOffset > 16 || lazyListState.firstVisibleItemIndex > 0
