/*
 * Runs the public watchlists flow by owning a PublicWatchlistsContainer built from the initial
 * data and switching between a content fragment and an indication fragment. While the host is
 * started, each State the container emits goes through toDirections and is passed to navigate on
 * the main thread. A nested factory builds the fragments: the content fragment gets the
 * container's presenter and the indication fragment gets the coordinator. Both fragments therefore
 * share this coordinator's container.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists

import androidx.fragment.app.Fragment
import app.ui.BaseFragmentHost
import app.ui.BaseFragmentFactory
import app.ui.R.navigation as NavigationGraphs
import app.ui.WatchlistDirections
import app.ui.asDXDirections
import app.ui.asDXDirectionsWithOptions
import app.ui.inflateGraphLazily
import app.ui.disposeOnStop
import app.ui.createIndicationFragment
import app.ui.createLazyState
import com.fenvetro.dxmarket.client.ui.architecture.composition.IllegalFragmentInstantiateException
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.DXDirections
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists.fragment.PublicWatchlistsFragment
import com.fenvetro.dxmarket.client.ui.generic.indication.DefaultIndicationFragment
import io.reactivex.android.schedulers.AndroidSchedulers

class PublicWatchlistsFlowCoordinator(initialData: PublicWatchlistsContainer.InitialData) :
    BaseFragmentHost<PublicWatchlistsFragment, DefaultIndicationFragment>() {

    private val navState = inflateGraphLazily(NavigationGraphs.publicWatchlists)
    override fun getGraphHolder() = navState

    private val defaultStateHolder = createLazyState()
    override fun getContentHolder() = defaultStateHolder

    /**
     * The factory is not built at construction time; it is created on the first read of this lazy,
     * with the provider object as the initializer.
     */
    private val lazyStateHolder = lazy(FragmentFactoryProvider(this, this))
    override fun getStateHolder(): Lazy<BaseFragmentFactory> = lazyStateHolder

    /**
     * It is created together with the coordinator, so the state stream observed in onStart and the
     * presenter given to PublicWatchlistsFragment come from the same instance.
     */
    private val container = PublicWatchlistsContainer(initialData)

    override fun onStart() {
        super.onStart()

        // A new subscription is made on every onStart and handed to disposeOnStop with the view
        // lifecycle. observeOn makes navigate run on the Android main thread, whatever thread the
        // container emits on.
        container.watchlistsState.state
            .map { (it as PublicWatchlistsState.State).toDirections() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { navigate(it as DXDirections) }
            .disposeOnStop(viewLifecycleOwner.lifecycle)
    }

    class FragmentFactoryProvider(
        private val host: Fragment,
        private val coordinator: PublicWatchlistsFlowCoordinator
    ) : () -> BaseFragmentFactory {

        override fun invoke(): BaseFragmentFactory = PublicWatchlistsFragmentFactory(
            host.javaClass,
            coordinator,
            coordinator
        )

        internal class PublicWatchlistsFragmentFactory(
            private val fragmentClass: Class<*>,
            private val coordinator: PublicWatchlistsFlowCoordinator,
            owner: PublicWatchlistsFlowCoordinator
        ) :
            BaseFragmentFactory() {
            // Fragments are resolved by exact class name. Any other name throws
            // IllegalFragmentInstantiateException, which carries the requested name, the host
            // class and the two supported classes.
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
                return when (className) {
                    DefaultIndicationFragment::class.java.name -> createIndicationFragment(coordinator)
                    PublicWatchlistsFragment::class.java.name -> PublicWatchlistsFragment(coordinator.container.presenter)
                    else -> throw IllegalFragmentInstantiateException(
                        className,
                        fragmentClass, DefaultIndicationFragment::class.java,
                        PublicWatchlistsFragment::class.java
                    )
                }
            }
        }
    }

    /**
     * Loaded leads to content directions and Loading to indication directions. This when
     * has no else branch, so a new State case will not compile until it is mapped here.
     */
    private fun PublicWatchlistsState.State.toDirections(): DXDirections {
        return when (this) {
            is PublicWatchlistsState.State.Loaded -> {
                return WatchlistDirections.showContent().asDXDirections()
            }
            is PublicWatchlistsState.State.Loading -> {
                return WatchlistDirections.showIndication().asDXDirectionsWithOptions()
            }
        }
    }
}
