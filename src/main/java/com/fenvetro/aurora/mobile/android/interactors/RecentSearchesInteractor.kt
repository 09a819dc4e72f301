/*
 * The repo keeps a set of symbol and time pairs. recentSearches orders them by time, looks the
 * symbols up in the instrument repo and keeps that order, while addSearch rewrites the set.
 */
package com.fenvetro.aurora.mobile.android.interactors

import com.fenvetro.aurora.mobile.android.repos.instrument.InstrumentRepo
import com.fenvetro.aurora.mobile.android.repos.instrument.RecentSearchesRepo
import com.fenvetro.aurora.mobile.android.repos.instrument.RecentSearchesRepo.SearchedSymbol
import com.fenvetro.aurora.mobile.android.repos.instrument.model.InstrumentSearchData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * The instruments opened from search, newest first.
 */
class RecentSearchesInteractor(
    private val recentSearchesRepo: RecentSearchesRepo,
    private val instrumentRepo: InstrumentRepo,
) {

    /**
     * A new symbol list cancels the lookup for the previous one. A symbol that the repo does not
     * find is dropped: for example, symbols B and A with only A found give [A].
     */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun recentSearches(): Flow<List<InstrumentSearchData>> =
        recentSearchesRepo.searchedSymbols.get()
            .map { searched -> searched.sortedByDescending { it.time }.map { it.symbol } }
            .distinctUntilChanged()
            .flatMapLatest { symbols ->
                if (symbols.isEmpty()) flowOf(emptyList())
                else instrumentRepo.instrumentsBySymbols(flowOf(symbols)).map { found ->
                    symbols.mapNotNull { symbol -> found.firstOrNull { it.symbol == symbol } }
                }
            }

    /**
     * A symbol searched again moves to the top; only the latest MAX_RECENT symbols are kept.
     */
    suspend fun addSearch(symbol: String, time: Long = System.currentTimeMillis()) {
        // With ten kept, a new symbol drops the oldest; a symbol searched again first loses its
        // old entry, so it never appears twice.
        recentSearchesRepo.searchedSymbols.edit { searched ->
            (searched.filter { it.symbol != symbol } + SearchedSymbol(symbol, time))
                .sortedByDescending { it.time }
                .take(MAX_RECENT)
                .toSet()
        }
    }

    companion object {
        const val MAX_RECENT = 10
    }
}
