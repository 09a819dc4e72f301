/*
 * Renders the search screen from a view-model state. StateContent chooses between a centred
 * spinner while loading, the shared error view whose button sends Retry, and ContentData for the
 * search's data. All user actions go out through the one onAction callback.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.AuroraContentError
import app.ui.StateContent
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.instrument_search.view.ContentLoading

/** Loading, the error with a retry, or the search's data (Kotlin form of SearchContentKt.java). */
@Composable
fun SearchContent(
    state: ScreenViewModel.State<*>,
    onAction: (SearchViewModel.Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The type argument names SearchViewModel.Data as the value the trailing lambda receives.
    StateContent<SearchViewModel.Data>(
        state,
        modifier,
        loadingContent = { ContentLoading() },
        errorContent = { AuroraContentError(it, action = { onAction(SearchViewModel.Action.Retry) }) },
    ) { ContentData(it, onAction = onAction) }
}
