/*
 * Streams the repository's news list into screen state through a manual retry policy, sending
 * failures to the error state until the user retries. User inputs go through one reducer: refresh
 * signals the repository to reload, retry shows loading and re-runs the policy, and item clicks
 * record the link before asking the screen to open it.
 */
package com.fenvetro.aurora.mobile.android.presentation.news

import android.os.Parcelable
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ManualRetryPolicy
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.createInput
import com.fenvetro.aurora.mobile.android.repos.news.NewsRepo
import com.fenvetro.aurora.mobile.android.repos.news.model.NewsData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.parcelize.Parcelize

class NewsListViewModel(
    private val newsRepo: NewsRepo,
) : ScreenViewModel<ScreenViewModel.DataState, Any?>() {

    @Parcelize
    data class Data(
        val isRefreshing: Boolean,
        val list: List<NewsData>,
    ) : DataState, Parcelable

    sealed interface Input {

        object Retry : Input

        object Refresh : Input

        object Load : Input

        data class ItemClicked(val item: NewsData) : Input
    }

    sealed interface Effect {
        object Dismiss : Effect
        data class OpenNewsItem(val url: String) : Effect
    }

    private val retryPolicy = ManualRetryPolicy.create(this)

    val onAction: (Input) -> Unit = createInput(::reduce)

    fun onOpenNews(news: NewsData) {
        launchInScope {
            // A null stored value counts as empty, and the link is recorded before the open effect
            // is sent.
            newsRepo.openedNews().edit { orig -> orig.orEmpty() + news.link.toString() }
            send(Effect.OpenNewsItem(url = news.link.toString()))
        }
    }

    private suspend fun reduce(action: Input): Unit = when (action) {
        is Input.ItemClicked -> onOpenNews(action.item)
        Input.Refresh -> refresh()
        Input.Retry -> retry()
        // Load does not fetch anything; it only emits Dismiss.
        Input.Load -> send(Effect.Dismiss)
    }

    // Each emission makes the repository reload the news list.
    private val refreshSignal = MutableSharedFlow<Unit>()

    init {
        launchInScope {
            val flow = newsRepo.observeNews(refreshSignal).map { Data(isRefreshing = false, list = it) }
            // Each new list replaces the state with isRefreshing false, which clears the flag set
            // by refresh.
            ManualRetryPolicy.withRetry(flow, retryPolicy, ::emitError).collect(::setData)
        }
    }

    private suspend fun refresh() = onData {
        refreshSignal.emit(Unit)
        (this as Data).copy(isRefreshing = true)
    }

    private suspend fun retry() {
        emitLoading()
        retryPolicy.retry()
    }
}
