/*
 * Drives the search tab from one combined flow. The typed query, the stored recent searches, the
 * repository's matches for the query and the favourite symbols are merged into a fresh Data on
 * every change and passed to setData. Actions run through reduce: query changes only update the
 * queries flow that the pipeline observes, while a row click records a recent search and sends an
 * effect to open the instrument. A failure in any source becomes an error state, and Retry shows
 * loading and rebuilds the whole pipeline.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search

import android.os.Parcelable
import app.ui.AnalyticsSink
import com.fenvetro.aurora.mobile.android.interactors.RecentSearchesInteractor
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.aurora.mobile.android.repos.favourites.FavouritesRepo
import com.fenvetro.aurora.mobile.android.repos.instrument.InstrumentRepo
import com.fenvetro.aurora.mobile.android.repos.instrument.model.InstrumentSearchData
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.parcelize.Parcelize

/**
 * The Search tab: recent searches while the query is empty, else the instruments whose symbol
 * starts with it. A result opens the instrument and is remembered as a recent search.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SearchViewModel(
    private val instrumentRepo: InstrumentRepo,
    private val recentSearchesInteractor: RecentSearchesInteractor,
    private val favouritesRepo: FavouritesRepo,
    analytics: AnalyticsSink,
    private val notifier: Notifier,
) : ScreenViewModel<ScreenViewModel.DataState, Any?>(Data()) {

    /**
     * Parcelable snapshot of the screen. query is always the trimmed text, and
     * isRecentSearchesLoaded stays false until the recent-searches flow has produced its first
     * real list.
     */
    @Parcelize
    data class Data(
        val query: String = "",
        val isRecentSearchesLoaded: Boolean = false,
        val recentSearches: List<Item> = emptyList(),
        val results: List<Item> = emptyList(),
    ) : DataState {

        /**
         * One instrument row. favourite records whether symbol was among the favourite symbols
         * when the row was built.
         */
        @Parcelize
        data class Item(
            val symbol: String,
            val name: String,
            val description: String,
            val favourite: Boolean,
        ) : Parcelable {
            fun title() = symbol

            /**
             * Falls back to the name when the description is empty: description "" and name "Gold"
             * give "Gold".
             */
            fun subtitle() = description.ifEmpty { name }

            fun isFavourite() = favourite

            /**
             * The symbol makes the description distinct per row, e.g. "search_item_XAUUSD".
             */
            fun contentDescription() = "search_item_$symbol"
        }
    }

    /**
     * Everything the screen can send; each one reaches reduce through onAction.
     */
    sealed interface Action {
        data class QueryChanged(val query: String) : Action
        object Back : Action
        object Retry : Action
        data class ItemClicked(val item: Data.Item) : Action
        data class FavouriteClicked(val item: Data.Item) : Action
    }

    sealed interface SearchEffect {
        data class OpenSymbolDetails(val symbol: String) : SearchEffect
    }

    /**
     * Holds the latest trimmed query. As a StateFlow it drops repeats of an equal value, so typing
     * the same query again triggers no new search.
     */
    private val queries = MutableStateFlow("")
    /**
     * The job collecting the current pipeline, kept so that load can cancel it.
     */
    private var loading: Job? = null

    /**
     * reduce runs inside launchInScope because it suspends on the interactor and repository calls.
     */
    val onAction: (Action) -> Unit = { action -> launchInScope { reduce(action) } }

    init {
        // Starts the pipeline as soon as the view model exists.
        load()
    }

    private fun load() {
        // Cancelling the old job first keeps a single collector calling setData; otherwise a Retry
        // would leave two pipelines writing state.
        loading?.cancel()
        // A failure in any source ends this collection through catch and emitError, and only Retry
        // starts a new one.
        loading = launchInScope {
            // combine waits until every source has emitted once. Emitting an empty list at start
            // lets the screen appear before the favourites arrive, with every item marked not
            // favourite until then.
            val favourites = favouritesRepo.observeFavourites().onStart { emit(emptyList()) }
            // The list type is widened to nullable so that onStart can emit null. null marks
            // recent searches as not loaded yet and still lets combine emit.
            val recent = recentSearchesInteractor.recentSearches().map<List<InstrumentSearchData>, List<InstrumentSearchData>?> { it }
                .onStart { emit(null) }
            // flatMapLatest drops the search for an older query when a newer one arrives. The
            // empty query skips the repository and yields an empty list at once.
            val results = queries.flatMapLatest { query ->
                if (query.isEmpty()) flowOf(emptyList()) else instrumentRepo.search(flowOf(query))
            }
            // queries is itself a source, so clearing "AB" to "" can pair the new empty query with
            // the matches still held for "AB". For that reason results are forced empty whenever
            // the query is empty. recentList.orEmpty turns the not-yet-loaded null into no rows.
            combine(queries, recent, results, favourites) { query, recentList, found, favouriteSymbols ->
                Data(
                    query = query,
                    isRecentSearchesLoaded = recentList != null,
                    recentSearches = recentList.orEmpty().map { it.toItem(favouriteSymbols) },
                    results = if (query.isEmpty()) emptyList() else found.map { it.toItem(favouriteSymbols) },
                )
            }
                .catch { emitError(it) }
                .collect(::setData)
        }
    }

    /**
     * QueryChanged and Back only set queries; the pipeline in load then rebuilds Data from that
     * value.
     */
    private suspend fun reduce(action: Action) {
        // Queries are trimmed, so "  ab " searches for "ab", and a query of only spaces counts as
        // empty and shows the recent searches.
        when (action) {
            is Action.QueryChanged -> queries.value = action.query.trim()
            // Clearing the query switches the screen back to recent searches.
            Action.Back -> queries.value = ""
            Action.Retry -> {
                // The loading state is emitted first, so the spinner shows until the new
                // pipeline's first Data replaces it.
                emitLoading()
                load()
            }
            is Action.ItemClicked -> {
                // addSearch is awaited before the effect is sent. An exception from it ends the
                // action before the instrument opens.
                recentSearchesInteractor.addSearch(action.item.symbol)
                send(SearchEffect.OpenSymbolDetails(action.item.symbol))
            }
            is Action.FavouriteClicked -> try {
                // Passes the row's current flag, not the desired one. Any exception from the
                // repository is shown through notifier instead of ending the action.
                favouritesRepo.editFavourite(action.item.symbol, action.item.favourite)
            } catch (e: Exception) {
                notifier.error(e)
            }
        }
    }

    /**
     * A list membership test per item: n results against m favourites costs up to n×m string
     * comparisons.
     */
    private fun InstrumentSearchData.toItem(favourites: List<String>) =
        Data.Item(symbol, name, description, symbol in favourites)
}
