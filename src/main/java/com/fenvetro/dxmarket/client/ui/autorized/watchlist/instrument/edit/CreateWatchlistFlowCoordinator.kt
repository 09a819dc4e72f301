/*
 * Runs a two-screen create-watchlist flow, a create screen and an add-instrument screen, inside
 * its own navigation graph. It builds a CreateWatchlistFlowScope from the constructor data and the
 * watchlist argument in its bundle. A custom fragment factory hands that scope's models to both
 * fragments. States emitted by the scope's watchlistModel are mapped to forward or back directions
 * and navigated on the main thread. Back presses and the add-instrument screen's callback both
 * move through the same navController, while close requests go to onClose.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit

import androidx.fragment.app.Fragment
import com.fenvetro.dxmarket.client.ui.architecture.composition.IllegalFragmentInstantiateException
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.add.AddInstrumentFragment
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.base.CreateWatchlistFragment
import app.ui.BaseFragmentHost
import app.ui.BaseFragmentFactory
import app.ui.WatchlistDirections
import app.ui.CreateWatchlistFlowCoordinatorArgs
import app.ui.R
import io.reactivex.android.schedulers.AndroidSchedulers
import app.ui.disposeOnStop
import app.ui.createBackCallback
import app.ui.inflateGraphLazily
import app.ui.toBackDirections
import app.ui.toForwardDirections

class CreateWatchlistFlowCoordinator(
        initial: CreateWatchlistFlowScope.InitialData,
        onClose: () -> Unit
) : BaseFragmentHost<CreateWatchlistFragment, AddInstrumentFragment>() {

    override fun onStart() {
        super.onStart()
        // Runs on every start. The subscription is disposed at the next stop, so each start gets
        // exactly one active subscription.
        flowScope.watchlistModel.state.map {
            // AddInstrument moves forward to the add-instrument screen, and EditWatchlist goes
            // back to the create screen; each action type needs its own branch in this when.
            val actions = when (it) {
                EditWatchlistAction.EditWatchlistActionType.AddInstrument ->
                    WatchlistDirections.openAddInstrument().toForwardDirections()
                EditWatchlistAction.EditWatchlistActionType.EditWatchlist ->
                    WatchlistDirections.openCreateWatchlist().toBackDirections()
            }

            return@map actions
        }.observeOn(AndroidSchedulers.mainThread())
                .subscribe { navigate(it) }
                .disposeOnStop(viewLifecycleOwner.lifecycle)
    }

    // Back press leaves the add-instrument screen, otherwise closes the whole flow.
    private val backPressedDispatcher = lazy {
        createBackCallback {
            // currentDestination is nullable, and a null destination falls through to onClose, so
            // the whole flow closes.
            val currentDestination = navController.currentDestination
            if (currentDestination?.id == R.id.addInstrumentFragment) {
                navController.navigateUp()
            } else {
                onClose.invoke()
            }
        }
    }

    /**
     * Returns the Lazy itself rather than its value, so the back callback is created only when
     * something reads it.
     */
    override fun getContentHolder() = backPressedDispatcher

    private val fragmentFactory = lazy {
        object : BaseFragmentFactory() {
            /**
             * These fragments take constructor arguments, so each supported class name is matched
             * to a constructor call fed from the flow scope. Any other class name throws, and the
             * exception names this coordinator and the two supported classes.
             */
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment {

                return when (className) {
                    CreateWatchlistFragment::class.java.name -> {
                        CreateWatchlistFragment(
                                flowScope.createWatchlistExchange,
                                onClose
                        )
                    }
                    AddInstrumentFragment::class.java.name -> {
                        AddInstrumentFragment(
                                flowScope.addInstrumentModel
                        ) {
                            // When the add-instrument screen finishes, it pops back to the create
                            // screen, the same way a back press does there.
                            navController.navigateUp()
                        }
                    }
                    else -> {
                        throw IllegalFragmentInstantiateException(
                                className,
                                this@CreateWatchlistFlowCoordinator::class.java,
                                CreateWatchlistFragment::class.java,
                                AddInstrumentFragment::class.java
                        )
                    }
                }
            }
        }
    }

    /**
     * Lazy because createFlowScope calls requireArguments(), which throws if the fragment has no
     * arguments yet; the first read happens in onStart or from the fragment factory.
     */
    private val flowScope by lazy {
        createFlowScope(
                initial
        )
    }

    override fun getStateHolder() = fragmentFactory

    private val navigator = inflateGraphLazily(this, R.navigation.create_watchlist)

    override fun getGraphHolder() = navigator

    private fun createFlowScope(
            initial: CreateWatchlistFlowScope.InitialData
    ): CreateWatchlistFlowScope {
        // The watchlist screen data is read from the flow's navigation arguments and passed on to
        // the presenter inside the scope.
        val parcel = CreateWatchlistFlowCoordinatorArgs.fromBundle(requireArguments()).watchlist
        return CreateWatchlistFlowScope(
                initial,
                parcel
        )
    }
}
