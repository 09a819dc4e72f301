/*
 * Hosts the watchlist navigation flow as a coordinator fragment. It inflates the flow's graph,
 * installs a fragment factory on its child fragment manager and, while started, turns events from
 * the shared watchlist presenter into the navigation callbacks passed to its constructor. Child
 * FullWatchlistCoordinator instances send their view model events back into that same presenter,
 * so control goes from a child screen to the presenter and comes back here through its state
 * stream. The factory must be installed before child fragments are restored, and the presenter
 * subscription lives only between onStart and onStop.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist

import android.os.Bundle
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import app.ui.CallbackAdapter
import app.ui.CoordinatorFragment
import app.ui.R.navigation as NavGraphIds
import app.ui.R
import app.ui.StringIds
import app.ui.WatchlistDependencies
import app.ui.WatchlistDirections
import app.ui.createBackCallback
import app.ui.disposeBy
import app.ui.exhaustive
import app.ui.inflateGraphLazily
import app.ui.navigateTo
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.full.FullWatchlistCoordinator
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.full.FullWatchlistScope
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.full.WatchlistViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Each constructor lambda is one exit from the flow; the ones taking Extras receive shared-element
 * extras, or null when no transition view is found.
 */
class WatchlistFlowCoordinator(
    private val scope: WatchlistDependencies,
    private val openSymbolDetails: (String) -> Unit,
    private val openAddInstrument: () -> Unit,
    private val openAccountDetails: () -> Unit,
    private val openAllWatchlists: (FragmentNavigator.Extras?) -> Unit,
    private val openEditWatchlist: (WatchlistScreenData) -> Unit,
    private val openCreateWatchlist: (FragmentNavigator.Extras?) -> Unit
) : CoordinatorFragment() {

    override val navController2 = inflateGraphLazily(this, NavGraphIds.watchlistFlow)

    /**
     * Holds the subscription from the latest onStart so onStop can dispose it; it is null while
     * the fragment is stopped.
     */
    private var stateDisposable: Disposable? = null

    override val backCallback = lazy {
        // On the root watchlist screen the app goes to background instead of leaving the flow
        createBackCallback {
            if (navController.currentDestination?.id == R.id.watchlistScreen) {
                // activity is null when the fragment is detached, and then the back press does
                // nothing.
                activity?.moveTaskToBack(true)
            } else {
                navController.navigateUp()
            }
        }
    }

    private val fragmentFactory = object : FragmentFactory() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
            val coordinator = when (className) {
                // Only FullWatchlistCoordinator is built here, with the same dependencies object
                // passed for four scope roles plus the current context; any other class name falls
                // back to default construction.
                FullWatchlistCoordinator::class.java.name -> FullWatchlistCoordinator(
                    FullWatchlistScope.InitialData(
                        scope,
                        scope,
                        scope,
                        scope,
                        requireContext()
                    ),
                    CallbackAdapter { event: WatchlistViewModel.Event ->
                        when (event) {
                            is WatchlistViewModel.Event.Back -> scope.watchlistPresenter.goBack()
                            is WatchlistViewModel.Event.Create -> scope.watchlistPresenter.createWatchlist()
                            is WatchlistViewModel.Event.Delete -> scope.watchlistPresenter.deleteWatchlist()
                            is WatchlistViewModel.Event.OpenAccountDetails -> scope.watchlistPresenter.refresh()
                            is WatchlistViewModel.Event.OpenInstrumentDetails -> scope.watchlistPresenter.openInstrumentDetails(event.symbol)
                            is WatchlistViewModel.Event.OpenEditWatchlist -> scope.watchlistPresenter.editWatchlist(event.watchlist)
                        }.exhaustive
                    }
                )
                else -> super.instantiate(classLoader, className)
            }
            return coordinator
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate because restoring child fragments from saved state
        // goes through the child manager's factory; otherwise the default factory, which needs a
        // no-argument constructor, would be used instead.
        childFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the client user held by the dependencies after the fragment itself is destroyed.
        scope.clearClientUser()
    }

    override fun onStart() {
        super.onStart()
        // The subscription is made in onStart and disposed in onStop, and is also tied to the
        // view lifecycle, so it is disposed when the view is destroyed.
        scope.watchlistPresenter
            .state
            .map { effect ->
                when (val event = effect as WatchlistActions.Event) {
                    is WatchlistActions.Event.InstrumentDetails -> openSymbolDetails.invoke(event.symbol)
                    is WatchlistActions.Event.EditWatchlist -> openEditWatchlist.invoke(event.watchlist)
                    is WatchlistActions.Event.CreateWatchlist -> {
                        // When the summary card is in the current view, it becomes the shared
                        // element for the move to the all-watchlists screen, keyed by the
                        // transition name string; without it, that screen opens with no shared
                        // element.
                        val historyTitle = view?.findViewById<CardView>(R.id.summary_card)
                        if (historyTitle != null) {
                            val extras = FragmentNavigatorExtras(
                                historyTitle to getString(StringIds.watchlistTransition)
                            )
                            openAllWatchlists.invoke(extras)
                        } else {
                            openAllWatchlists.invoke(null)
                        }
                    }
                    is WatchlistActions.Event.Refresh -> openAccountDetails()
                    is WatchlistActions.Event.Back -> openAddInstrument()
                    is WatchlistActions.Event.Dismiss -> navigateTo(WatchlistDirections.openWatchlist())
                }
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe()
            .also { stateDisposable = it }
            .disposeBy(viewLifecycleOwner.lifecycle)
    }

    override fun onStop() {
        // Disposing and clearing here means the next onStart makes one new subscription instead of
        // adding a second one.
        stateDisposable?.dispose()
        stateDisposable = null
        super.onStop()
    }
}
