package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists

import androidx.fragment.app.Fragment
import app.ui.BaseFragmentHost
import app.ui.FragmentHost
import app.ui.HostFragmentFactory
import app.ui.NavigationGraphs
import app.ui.PublicWatchlistsDirections
import app.ui.bindToLifecycle
import app.ui.createIndicationFragment
import app.ui.createLazyState
import app.ui.createNavState
import app.ui.directionsOf
import app.ui.indicationDirectionsOf
import com.fenvetro.dxmarket.client.ui.architecture.composition.IllegalFragmentInstantiateException
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.DXDirections
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists.fragment.PublicWatchlistsFragment
import com.fenvetro.dxmarket.client.ui.generic.indication.DefaultIndicationFragment
import io.reactivex.android.schedulers.AndroidSchedulers

class PublicWatchlistsFlowCoordinator(initialData: PublicWatchlistsContainer.InitialData) :
    BaseFragmentHost() {

    private val navState = createNavState(NavigationGraphs.publicWatchlists)
    override fun navigationState() = navState

    private val defaultStateHolder = createLazyState()
    override fun defaultState() = defaultStateHolder

    /**
     * The fragment factory is created on first access of stateHolder, not at construction.
     */
    private val lazyStateHolder = lazy(FragmentFactoryProvider(this, this))
    override val stateHolder: Lazy<HostFragmentFactory> get() = lazyStateHolder

    private val container = PublicWatchlistsContainer(initialData)

    override fun onStart() {
        super.onStart()

        // Each state is turned into directions before navigation. The chain is bound to the view
        // lifecycle owner, so it is set up in onStart, after the view exists.
        container.publicState.state
            .map { it.toDirections() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::navigate)
            .bindToLifecycle(viewLifecycleOwner.lifecycle)
    }

    class FragmentFactoryProvider(
        private val host: FragmentHost,
        private val coordinator: PublicWatchlistsFlowCoordinator
    ) : () -> HostFragmentFactory {

        /**
         * host.javaClass is used only to name the host in the exception message.
         */
        override fun invoke(): HostFragmentFactory = PublicWatchlistsFragmentFactory(
            host.javaClass,
            coordinator,
            coordinator
        )

        internal class PublicWatchlistsFragmentFactory(
            private val fragmentClass: Class<*>,
            private val coordinator: PublicWatchlistsFlowCoordinator,
            owner: PublicWatchlistsFlowCoordinator
        ) :
            HostFragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
                return when (className) {
                    DefaultIndicationFragment::class.java.name -> coordinator.createIndicationFragment()
                    // PublicWatchlistsFragment takes the container's handler in its constructor,
                    // so it must be built here. Any class name not matched throws, reporting the
                    // host class and both accepted fragment classes.
                    PublicWatchlistsFragment::class.java.name -> PublicWatchlistsFragment(coordinator.container.handler)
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
     * Loaded leads to content directions and PossibleLockState to indication directions. This when
     * has no else branch, so a new State case will not compile until it is mapped here.
     */
    private fun PublicWatchlistsState.State.toDirections(): DXDirections {
        return when (this) {
            is PublicWatchlistsState.State.Loaded -> {
                return PublicWatchlistsDirections.showContent().let(::directionsOf)
            }
            PublicWatchlistsState.State.PossibleLockState -> {
                return PublicWatchlistsDirections.showIndication().let(::indicationDirectionsOf)
            }
        }
    }
}
