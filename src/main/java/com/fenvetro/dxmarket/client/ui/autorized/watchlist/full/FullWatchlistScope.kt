/*
 * Builds the object graph for the full watchlist screen from caller-supplied providers and an
 * application-level entry point. Each public property is lazy and is created by a factory that
 * reads other properties of the same scope, so dependencies resolve on first access in whatever
 * order they are needed. For example, first reading watchlistExchange creates toolbarExchange, the
 * account toolbar, the presenter, watchlistModel, allWatchlistModel, api and content. Every object
 * is created at most once per scope and then shared.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.full

import android.content.Context
import app.ui.AllWatchlistModel
import app.ui.ClientModelProvider
import app.ui.FullWatchlistEntryPoint
import app.ui.SelectedAccountProvider
import app.ui.SelectedAccountToolbarExchange
import app.ui.ToolbarExchange
import app.ui.ToolbarExchangeImpl
import app.ui.TradingScreenHandle
import app.ui.WatchlistPresenter2
import app.ui.WatchlistModelObservables
import app.ui.WatchlistNavigation
import app.ui.WatchlistNavigationImpl
import app.ui.WatchlistsDataSource
import app.ui.WatchlistsDataSourceImpl
import app.ui.WatchlistsPreferencesProvider
import app.ui.filterValues
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import com.fenvetro.dxmarket.client.ui.autorized.base.toolbar.AccountToolbarPresenter
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.AllWatchlistModelImpl
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.full.content.WatchlistContentPresenter
import dagger.hilt.EntryPoints
import kotlinx.coroutines.rx2.asObservable

/**
 * Four provider interfaces are forwarded to the InitialData objects captured at construction, so
 * swapping them later has no effect.
 */
class FullWatchlistScope(
    initialData: InitialData,
) : ClientModelProvider by initialData.hasClientModel,
    SelectedAccountProvider by initialData.hasSelectedAccountModel,
    WatchlistModelObservables by initialData.hasWatchlistModelObservables,
    WatchlistsPreferencesProvider by initialData.hasWatchlistsPreferences {
    /**
     * Kept so createContent can reach the context's resources after construction.
     */
    private val initialData = initialData
    /**
     * Resolved eagerly from the application context, so constructing a scope requires the
     * application component to already expose this entry point.
     */
    private val appComponent: FullWatchlistEntryPoint = EntryPoints
        .get(initialData.ctx.applicationContext, FullWatchlistEntryPoint::class.java)
    /**
     * Callers may read these properties in any order, because lazy initialization builds each
     * one's dependencies on demand.
     */
    val selectedAccountToolbarExchange: SelectedAccountToolbarExchange by lazy { createToolbarModel(this) }
    val toolbarExchange: ToolbarExchange by lazy { createToolbarExchange(this) }
    val watchlistExchange: TradingScreenHandle by lazy { createWatchlistExchange(this) }
    val watchlistModel: WatchlistNavigation by lazy { createWatchlistModel(this) }
    val presenter: WatchlistViewModel by lazy { createPresenter(this) }
    val content: WatchlistContentPresenter by lazy { createContent(this) }
    val api: WatchlistsDataSource by lazy { createApi(this) }
    val allWatchlistModel: AllWatchlistModel by lazy { createAllWatchlistModel(this) }

    data class InitialData(
        val hasClientModel: ClientModelProvider,
        val hasSelectedAccountModel: SelectedAccountProvider,
        val hasWatchlistModelObservables: WatchlistModelObservables,
        val hasWatchlistsPreferences: WatchlistsPreferencesProvider,
        val ctx: Context,
    )

    /**
     * Reading the router forces watchlistModel, allWatchlistModel and api to be built before the
     * presenter exists.
     */
    private fun createPresenter(scope: FullWatchlistScope): WatchlistViewModelImpl {
        return WatchlistViewModelImpl(
            scope.watchlistModel.router
        )
    }

    /**
     * The account stream passes through filterValues before reaching the toolbar, and its details
     * callback is bound to the shared presenter.
     */
    private fun createToolbarModel(scope: FullWatchlistScope): AccountToolbarPresenter {
        return AccountToolbarPresenter(
            scope.selectedAccountModel.provideSource().filterValues().map { account: AccountData -> account },
            scope.appComponent.lazyAccountsRepo().get().observeAccounts().asObservable(),
            scope.presenter::openAccountDetails
        )
    }

    /**
     * Edit-watchlist taps go to the same presenter instance the account toolbar uses.
     */
    private fun createToolbarExchange(scope: FullWatchlistScope): ToolbarExchangeImpl {
        return ToolbarExchangeImpl(
            scope.selectedAccountToolbarExchange,
            scope.presenter::openEditWatchlist
        )
    }

    /**
     * Back, instrument-details and create-watchlist actions are all routed to the single
     * presenter, making it the one navigation sink for the screen.
     */
    private fun createWatchlistExchange(scope: FullWatchlistScope): WatchlistPresenter2 {
        return WatchlistPresenter2(
            scope.toolbarExchange,
            scope.content,
            scope.presenter::goBack,
            scope.presenter::openInstrumentDetails,
            scope.presenter::createWatchlist
        )
    }

    private fun createWatchlistModel(scope: FullWatchlistScope): WatchlistNavigationImpl {
        return WatchlistNavigationImpl(scope.appComponent.api().chartsApi(), scope.allWatchlistModel)
    }

    private fun createApi(scope: FullWatchlistScope): WatchlistsDataSourceImpl {
        val api = scope.appComponent.api().api
        return WatchlistsDataSourceImpl(api)
    }

    /**
     * Shares the scope's data source, so content and navigation see one watchlist model.
     */
    private fun createAllWatchlistModel(scope: FullWatchlistScope): AllWatchlistModelImpl {
        return AllWatchlistModelImpl(scope.api, scope.watchlistsPreferences)
    }

    /**
     * Reuses the already shared watchlist and navigation models instead of creating new ones.
     */
    private fun createContent(scope: FullWatchlistScope): WatchlistContentPresenter {
        val model = scope.allWatchlistModel
        val wt = scope.watchlistModel
        val vt = scope.descriptorFactory
        val resources = scope.initialData.ctx.resources
        return WatchlistContentPresenter(model, wt, vt, resources)
    }
}
