/*
 * Hosts the private watchlists flow, switching between a loading indication fragment and the
 * watchlist content fragment as the state stream of a model built from the initial data changes.
 * While started, each Loading state becomes a show-indication direction and each Loaded state a
 * show-content direction, and the coordinator navigates there. A custom factory builds both
 * fragments, passing the coordinator or the model's presenter into their constructors and
 * rejecting any other class name. The graph, content state and factory are each supplied lazily
 * through the three holder overrides.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists

import androidx.fragment.app.Fragment
import app.ui.BaseFragmentHost
import app.ui.BaseFragmentFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import app.ui.WatchlistDirections
import app.ui.createIndicationFragment
import app.ui.asDXDirections
import app.ui.asDXDirectionsWithOptions
import app.ui.createLazyState
import app.ui.bindToLifecycle
import app.ui.inflateGraphLazily
import com.fenvetro.dxmarket.client.R
import com.fenvetro.dxmarket.client.ui.architecture.composition.IllegalFragmentInstantiateException
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.DXDirections
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists.fragment.PrivateWatchlistsFragment
import com.fenvetro.dxmarket.client.ui.generic.indication.DefaultIndicationFragment

class PrivateWatchlistsFlowCoordinator(
    initialData: PrivateWatchlistsContainer.InitialData,
) : BaseFragmentHost<PrivateWatchlistsFragment, DefaultIndicationFragment>() {

    /**
     * The navigation graph is inflated only on first access and is served through getGraphHolder.
     */
    private val viewModelDelegate = inflateGraphLazily(R.navigation.privateWatchlistsGraph)
    private val secondaryDelegate = createLazyState()
    /**
     * The provider is invoked once, on first access, yielding a factory bound to this coordinator.
     */
    private val coordinatorDelegate = lazy(FragmentFactoryProvider(this))

    /**
     * Built at construction, so the model and its presenter exist before the factory first reads
     * them.
     */
    private val model = PrivateWatchlistsContainer(initialData)

    /**
     * Holds the live subscription so onStop can dispose it; null while stopped.
     */
    private var stateSubscription: Disposable? = null

    override fun getStateHolder() = coordinatorDelegate

    override fun getGraphHolder() = viewModelDelegate

    override fun getContentHolder() = secondaryDelegate

    override fun onStart() {
        super.onStart()

        // The subscription starts on each onStart and is disposed in onStop.
        // Navigation is moved onto the main thread.
        model.watchlistsState.state.map { mapStateToDirections(it as PrivateWatchlistsState.State2) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { navigate(it as DXDirections) }
            .also { stateSubscription = it }
            .bindToLifecycle(viewLifecycleOwner.lifecycle)
    }

    override fun onStop() {
        stateSubscription?.dispose()
        // Clearing the field means a repeated onStop finds nothing to dispose, and the next
        // onStart stores a fresh subscription.
        stateSubscription = null
        super.onStop()
    }

    /**
     * Function object returning a new WatchlistFragmentFactory on each call.
     */
    class FragmentFactoryProvider(private val coordinator: PrivateWatchlistsFlowCoordinator) :
        () -> BaseFragmentFactory {

        override fun invoke(): BaseFragmentFactory {

            return WatchlistFragmentFactory(coordinator.javaClass, coordinator)
        }

        class WatchlistFragmentFactory(
            private val hostClass: Class<*>,
            private val coordinator: PrivateWatchlistsFlowCoordinator,
        ) : BaseFragmentFactory() {

            /**
             * Matches on the fully qualified class name, e.g. the name of
             * DefaultIndicationFragment yields an indication fragment created for this
             * coordinator.
             */
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment {

                return when (className) {
                    DefaultIndicationFragment::class.java.name -> {
                        createIndicationFragment(coordinator)
                    }
                    PrivateWatchlistsFragment::class.java.name -> {
                        // The fragment gets the model's presenter through its constructor.
                        PrivateWatchlistsFragment(coordinator.model.presenter)
                    }
                    else -> {
                        // The exception carries the requested name, the host class and both
                        // supported fragment classes.
                        throw IllegalFragmentInstantiateException(
                            className,
                            hostClass,
                            DefaultIndicationFragment::class.java,
                            PrivateWatchlistsFragment::class.java
                        )
                    }
                }
            }
        }
    }

    companion object {

        /**
         * The when is an expression with no else branch, so Loading and Loaded must cover every
         * State2 case; adding a case stops compilation until it is mapped here.
         */
        private fun mapStateToDirections(state: PrivateWatchlistsState.State2): DXDirections {

            return when (state) {
                is PrivateWatchlistsState.State2.Loading -> {
                    // Loading uses the direction variant with options; Loaded uses the plain one.
                    WatchlistDirections.showIndication().asDXDirectionsWithOptions()
                }
                is PrivateWatchlistsState.State2.Loaded -> {
                    WatchlistDirections.showContent().asDXDirections()
                }
            }
        }
    }
}
