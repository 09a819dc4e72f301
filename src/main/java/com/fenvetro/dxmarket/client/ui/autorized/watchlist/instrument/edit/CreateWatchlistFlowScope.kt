package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit

import com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search.InstrumentSearch
import com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search.InstrumentSearchViewModel
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import app.ui.AddInstrumentModel
import app.ui.AddInstrumentModelImpl
import dagger.hilt.EntryPoints
import app.ui.ContextProvider
import app.ui.CreateWatchlistEntryPoint
import app.ui.HasSearchObservables
import app.ui.HasWatchlistModel
import app.ui.SearchScope
import app.ui.SearchScopeImpl
import app.ui.WatchlistModelActions
import app.ui.WatchlistPresenter

/**
 * Context, shared watchlist model, actions and search observables are forwarded from the host's
 * `InitialData`.
 */
class CreateWatchlistFlowScope(
        initialData: InitialData,
        watchlistScreenData: WatchlistScreenData
) : ContextProvider by initialData.hasContext,
        HasWatchlistModel by initialData.hasWatchlistModel,
        WatchlistModelActions by initialData.hasWatchlistModelActions,
        HasSearchObservables by initialData.hasSearchObservables
{

    val addInstrumentModel: AddInstrumentModel by lazy {
        AddInstrumentModelImpl(
                provideWatchlistModel().state,
                searchModel,
                searchScope
        )
    }

    // This is built at construction, unlike the lazy members. It uses the application context, so
    // the component does not hold the activity.
    private val entryPoint: CreateWatchlistEntryPoint =
            EntryPoints.get(provideContext().applicationContext, CreateWatchlistEntryPoint::class.java)

    // This is the flow's navigation-event model. It is not the shared model returned by
    // `provideWatchlistModel()`.
    val watchlistModel: WatchlistModel by lazy {
        WatchlistModelImpl()
    }

    private val searchScope: SearchScope by lazy {
        SearchScopeImpl(
                provideWatchlistModel()
        )
    }

    // The presenter raises the add-instruments event through the flow model, and the coordinator
    // turns that event into navigation.
    val createWatchlistExchange by lazy {
        WatchlistPresenter(
                provideWatchlistModel(),
                watchlistScreenData,
                entryPoint.notifications,
                watchlistModel::openAddInstruments,
                provideWatchlistModelActions()
        )
    }

    private val searchModel: InstrumentSearch by lazy {
        InstrumentSearchViewModel(provideSearchObservables())
    }

    data class InitialData(
            val hasContext: ContextProvider,
            val hasWatchlistModel: HasWatchlistModel,
            val hasSearchObservables: HasSearchObservables,
            val hasWatchlistModelActions: WatchlistModelActions,
    )
}
