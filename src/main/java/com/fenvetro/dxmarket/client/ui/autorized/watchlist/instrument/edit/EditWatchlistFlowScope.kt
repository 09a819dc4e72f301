/*
 * Builds and caches the objects that the edit-watchlist flow shares between its screens. Three
 * interfaces are delegated to the members of InitialData. Every other dependency is a lazy
 * property built on first access by a companion factory that reads other properties of the same
 * scope. As a result, the add-instrument model pulls in the search scope and the search view model
 * only when it is first requested.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit

import app.ui.AddInstrumentModel
import app.ui.AddInstrumentModelImpl
import app.ui.ConnectionProvider
import app.ui.EditWatchlistExchange
import app.ui.SearchScope
import app.ui.SearchScopeImpl
import app.ui.WatchlistExchange
import app.ui.WatchlistModelActions
import app.ui.WatchlistModelProvider
import com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search.InstrumentSearch
import com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search.InstrumentSearchViewModel
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData

class EditWatchlistFlowScope(
	initialData: InitialData,
	watchlist: WatchlistScreenData
) : WatchlistModelProvider by initialData.hasWatchlistModel,
	WatchlistModelActions by initialData.hasWatchlistModelActions,
	ConnectionProvider by initialData.hasSearchObservables {

	companion object {

		private fun createWatchlistModel(scope: EditWatchlistFlowScope) =
			AddInstrumentModelImpl(
				scope.provideValue().getInstrumentsStream(),
				scope.searchActions,
				scope.store
			)

		private fun createStore(scope: EditWatchlistFlowScope) =
			SearchScopeImpl(
				scope.provideValue()
			)

		/**
		 * The bound reference to openAddInstruments creates observables together with the exchange
		 * and lets the edit screen emit the action that the coordinator navigates on.
		 */
		private fun createExchange(
			scope: EditWatchlistFlowScope,
			watchlist: WatchlistScreenData
		) =
			WatchlistExchange(
				store = scope.provideValue(),
				watchlist = watchlist,
				showAddInstruments = scope.observables::openAddInstruments
			)

		private fun createObservables() = EditWatchlistActionImpl()

		/**
		 * connection() is supplied by the ConnectionProvider delegate,
		 * InitialData.hasSearchObservables.
		 */
		private fun createSearchModel(
			scope: EditWatchlistFlowScope
		) = InstrumentSearchViewModel(scope.connection())
	}

	val addInstrumentModel: AddInstrumentModel by lazy { createWatchlistModel(this) }
	val observables: EditWatchlistAction by lazy(::createObservables)
	val editWatchlistExchange: EditWatchlistExchange by lazy { createExchange(this, watchlist) }
	val store: SearchScope by lazy { createStore(this) }
	val searchActions: InstrumentSearch by lazy { createSearchModel(this) }

	data class InitialData(
		val hasWatchlistModel: WatchlistModelProvider,
		val hasSearchObservables: ConnectionProvider,
		val hasWatchlistModelActions: WatchlistModelActions
	)
}
