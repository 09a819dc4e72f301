package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit

import app.ui.EditWatchlistExchange
import app.ui.HasSearchObservables
import app.ui.HasWatchlistModel
import app.ui.ModelActions
import app.ui.StoreApi
import app.ui.WatchlistExchange
import app.ui.WatchlistModel
import app.ui.WatchlistModelActions
import app.ui.WatchlistStore
import com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search.InstrumentSearch
import com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search.InstrumentSearchViewModel
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData

/**
 * Interface members come from the parent's InitialData. The lazy members below build objects for
 * this flow only.
 */
class EditWatchlistFlowScope(
	initialData: InitialData,
	watchlist: WatchlistScreenData
) : HasWatchlistModel by initialData.hasWatchlistModel,
	WatchlistModelActions by initialData.hasWatchlistModelActions,
	HasSearchObservables by initialData.hasSearchObservables {

	companion object {

		private fun createWatchlistModel(scope: EditWatchlistFlowScope) =
			WatchlistModel(
				modelSource = scope.provideValue().model(),
				search = scope.searchActions,
				action = scope.store
			)

		private fun createStore(scope: EditWatchlistFlowScope) =
			WatchlistStore(
				storeApi = scope.provideValue()
			)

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

		private fun createSearchModel(
			scope: EditWatchlistFlowScope
		) = InstrumentSearchViewModel(scope.provideSearchObservables())
	}

	/**
	 * These lazies refer to each other, so build order follows first access, not declaration
	 * order. A cycle among them would fail at first access.
	 */
	val modelActions: ModelActions by lazy { createWatchlistModel(this) }
	/**
	 * One instance per scope, shared by the exchange and the coordinator's navigation
	 * subscription.
	 */
	val observables: EditWatchlistAction by lazy(::createObservables)
	val editWatchlistExchange: EditWatchlistExchange by lazy { createExchange(this, watchlist) }
	val store: StoreApi by lazy { createStore(this) }
	val searchActions: InstrumentSearch by lazy { createSearchModel(this) }

	data class InitialData(
		val hasWatchlistModel: HasWatchlistModel,
		val hasSearchObservables: HasSearchObservables,
		val hasWatchlistModelActions: WatchlistModelActions
	)
}
