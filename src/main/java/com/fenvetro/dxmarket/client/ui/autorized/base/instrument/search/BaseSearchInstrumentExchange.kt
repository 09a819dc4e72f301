package com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search

import app.ui.Instrument
import io.reactivex.Observable
import app.ui.SearchInstrumentItemState
import app.ui.StateHolder
import app.ui.ToolbarExchange
import app.ui.ToolbarExchangeImpl

/**
 * Turns the instrument search state and the watchlist ids into list items and a SearchIntent.
 * Clicks and checks go to the given callbacks.
 */
abstract class BaseSearchInstrumentExchange(
    watchListContent: Observable<List<String>>,
    private val searchInstrumentModel: InstrumentSearch,
    private val addEnabled: Boolean,
    private val onInstrumentStateClicked: (SearchInstrumentItemState) -> Unit,
    private val onInstrumentStateChecked: (SearchInstrumentItemState, Boolean) -> Unit,
) : StateHolder {

    /**
     * Emits only after both sources have emitted. It emits again on any watchlist change, so flags
     * refresh without a new search. Every state other than Result yields an empty list.
     */
    override val items: Observable<List<SearchInstrumentItemState>> =
        Observable.combineLatest(searchInstrumentModel.state, watchListContent) { response, watchlistContent ->
            when (response) {
                is InstrumentSearchState.Result -> response.instruments
                    .asSequence()
                    .map { buildInstrumentItem(response.query, it, watchlistContent) }
                    .toList()

                is InstrumentSearchState.NoResults,
                is InstrumentSearchState.Searching,
                InstrumentSearchState.Idle -> emptyList()
            }
        }

    override val searchToolbarExchange: ToolbarExchange = ToolbarExchangeImpl(::search)

    override val state: Observable<SearchIntent> =
        searchInstrumentModel.state.map {
            when (it) {
                is InstrumentSearchState.Searching -> SearchIntent.Retry
                is InstrumentSearchState.NoResults -> SearchIntent.Close
                is InstrumentSearchState.Result -> SearchIntent.Open
                InstrumentSearchState.Idle -> SearchIntent.Clear
            }
        }

    override fun setItem(item: SearchInstrumentItemState) {
        onInstrumentStateClicked(item)
    }

    override fun setItemFlag(item: SearchInstrumentItemState, z: Boolean) {
        onInstrumentStateChecked(item, z)
    }

    private fun search(query: String) {
        searchInstrumentModel.search(query)
    }

    private fun buildInstrumentItem(query: String, instrument: Instrument, watchlistContent: List<String>): SearchInstrumentItemState {
        // Checks for an exact id match. For example, watchlist ["A", "B"] and id "B" give flag
        // true.
        val inWatchlist = instrument.id
            .run { watchlistContent.any { this == it } }
        // An item is not selectable if it is already in the watchlist. When addEnabled is false,
        // no item is selectable.
        return SearchInstrumentItemState(
            instrumentId = instrument.id,
            name = instrument.name,
            watchlistName = instrument.watchlistName,
            query = query,
            flag = inWatchlist,
            selectable = addEnabled && !inWatchlist,
        )
    }
}
