/*
 * Holds the dependencies of one create-watchlist flow. Context, the shared watchlist model, model
 * actions and connection lookups are delegated to the objects in InitialData. The presenter, the
 * add-instrument model, the search model and the navigation-event model are built lazily. The
 * presenter is the hub: the add-instrument model reads its item list, the search scope adds into
 * it, and it calls watchlistModel::openAddInstruments to trigger navigation. Every member except
 * entryPoint is lazy, so building the scope creates only that entry point.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit

import com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search.InstrumentSearch
import com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search.InstrumentSearchViewModel
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import app.ui.AddInstrumentModel
import app.ui.AddInstrumentModelImpl
import dagger.hilt.EntryPoints
import app.ui.ContextProvider
import app.ui.CreateWatchlistEntryPoint
import app.ui.ConnectionProvider
import app.ui.WatchlistModelProvider
import app.ui.WatchlistRepository
import app.ui.appContext
import app.ui.SearchScope
import app.ui.SearchScopeImpl
import app.ui.WatchlistModelActions
import app.ui.WatchlistPresenter

class CreateWatchlistFlowScope(
        initialData: InitialData,
        watchlistScreenData: WatchlistScreenData
) : ContextProvider by initialData.hasContext,
        WatchlistModelProvider by initialData.hasWatchlistModel,
        WatchlistModelActions by initialData.hasWatchlistModelActions,
        ConnectionProvider by initialData.hasSearchObservables
{

    // Passes only the symbols of the presenter's items, and building this model also builds the
    // presenter, the search model and the search scope.
    val addInstrumentModel: AddInstrumentModel by lazy {
        // The watchlist being made: the presenter's list, which it saves to the new watchlist.
        AddInstrumentModelImpl(
                createWatchlistExchange.viewModel.itemsAdapter.map { items -> items.map { it.symbol } },
                searchModel,
                searchScope
        )
    }

    // Resolved eagerly through Hilt from the application context when the scope is constructed,
    // and used here only for its notifications.
    private val entryPoint: CreateWatchlistEntryPoint =
            EntryPoints.get(appContext.applicationContext, CreateWatchlistEntryPoint::class.java)

    // This is the flow's navigation-event model. It is not the shared model returned by
    // `provideValue()`.
    val watchlistModel: EditWatchlistAction by lazy {
        EditWatchlistActionImpl()
    }

    // An instrument added through this scope goes straight into the presenter through a reference
    // to its add method.
    private val searchScope: SearchScope by lazy {
        SearchScopeImpl(
                createWatchlistExchange.viewModel::add
        )
    }

    // provideValue() comes from the delegated WatchlistModelProvider, and modelActions comes from
    // WatchlistModelActions. The presenter's request to open add-instrument goes to
    // watchlistModel, which the coordinator turns into navigation.
    val createWatchlistExchange by lazy {
        WatchlistPresenter(
                provideValue(),
                watchlistScreenData,
                entryPoint.notifications,
                watchlistModel::openAddInstruments,
                WatchlistRepository(modelActions)
        )
    }

    private val searchModel: InstrumentSearch by lazy {
        // connection() is supplied by the delegated ConnectionProvider.
        InstrumentSearchViewModel(connection())
    }

    // Carries the four providers that this scope delegates its interfaces to; the scope uses them
    // and never creates them.
    data class InitialData(
            val hasContext: ContextProvider,
            val hasWatchlistModel: WatchlistModelProvider,
            val hasSearchObservables: ConnectionProvider,
            val hasWatchlistModelActions: WatchlistModelActions,
    )
}
