/*
 * Turns instrument search results and the current watchlist symbols into list item states for a
 * search screen. The items list is rebuilt whenever either the search state or the watchlist
 * changes. Typed queries go through SearchQueryController into the model's search, whose state
 * also drives the intents stream. Item clicks and check toggles are passed straight to the
 * constructor callbacks.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search

import com.fenvetro.dxmarket.client.transport.base.InstrumentData as Instrument
import com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search.InstrumentSearch.InstrumentSearchState
import io.reactivex.Observable
import app.ui.SearchInstrumentItemState
import app.ui.StateHolder
import app.ui.SearchQueryController

abstract class BaseSearchInstrumentExchange(
    watchListContent: Observable<List<String>>,
    private val searchInstrumentModel: InstrumentSearch,
    private val addEnabled: Boolean,
    private val onInstrumentStateClicked: (SearchInstrumentItemState) -> Unit,
    private val onInstrumentStateChecked: (SearchInstrumentItemState, Boolean) -> Unit,
) : StateHolder {

    private val items: Observable<List<SearchInstrumentItemState>> =
        Observable.combineLatest(searchInstrumentModel.state, watchListContent) { response, watchlistContent ->
            when (response) {
                is InstrumentSearchState.HasResult -> response.instruments
                    .asSequence()
                    .map { buildInstrumentItem(response.query, it as Instrument, watchlistContent) }
                    .toList()

                // NoResults, Searching and Idle
                else -> emptyList()
            }
        }

    private val searchToolbarExchange = SearchQueryController(::search)

    /**
     * Idle, like HasResult, maps to Open; only Searching clears and only NoResults offers a retry.
     */
    private val intents: Observable<SearchIntent> =
        searchInstrumentModel.state.map {
            when (it) {
                is InstrumentSearchState.Searching -> SearchIntent.Clear.INSTANCE
                is InstrumentSearchState.NoResults -> SearchIntent.Retry.INSTANCE
                is InstrumentSearchState.HasResult -> SearchIntent.Open.INSTANCE
                else -> SearchIntent.Open.INSTANCE
            }
        }

    override fun getStateFlow() = items

    override fun getEventFlow() = searchToolbarExchange

    override fun getState() = intents

    override fun setItem(item: SearchInstrumentItemState) {
        onInstrumentStateClicked(item)
    }

    /**
     * z is the new checked state of the item, forwarded unchanged.
     */
    override fun setItemFlag(item: SearchInstrumentItemState, z: Boolean) {
        onInstrumentStateChecked(item, z)
    }

    private fun search(query: String) {
        searchInstrumentModel.search(query)
    }

    private fun buildInstrumentItem(query: String, instrument: Instrument, watchlistContent: List<String>): SearchInstrumentItemState {
        val inWatchlist = instrument.symbol
            .run { watchlistContent.any { this == it } }
        return SearchInstrumentItemState(
            instrument.symbol,
            instrument.name,
            instrument.instrumentDescription,
            query,
            inWatchlist,
            addEnabled && !inWatchlist,
        )
    }
}
