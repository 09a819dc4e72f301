/*
 * Hosts the full watchlist screen, switching between the watchlist content and a loading
 * indication as the presenter's state changes. The presenter's events close the screen through
 * closeTransition. Child fragments are created by a fragment factory that passes the scope's
 * watchlistExchange into FullWatchlistFragment. The lazily built scope is shared by the onStart
 * subscriptions and that factory, and whichever touches it first creates it.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.full

import androidx.fragment.app.Fragment
import app.ui.BaseFragmentHost
import app.ui.CloseTransition
import app.ui.BaseFragmentFactory
import app.ui.FullWatchlistNavGraphDirections
import app.ui.IndicationState
import app.ui.asDXDirections
import app.ui.asDXDirectionsWithOptions
import app.ui.createLazyState
import app.ui.inflateGraphLazily
import app.ui.disposeOnStop
import com.fenvetro.dxmarket.client.ui.architecture.composition.IllegalFragmentInstantiateException
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.DXDirections
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.full.content.FullWatchlistFragment
import com.fenvetro.dxmarket.client.ui.generic.indication.DefaultIndicationFragment
import com.fenvetro.dxmarket.library.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable

class FullWatchlistCoordinator(
    initialData: FullWatchlistScope.InitialData,
    private val closeTransition: CloseTransition,
) : BaseFragmentHost<FullWatchlistFragment, DefaultIndicationFragment>() {

    /**
     * The toolbar navigation graph is inflated only when the base host first asks for it.
     */
    private val toolbarProvider = inflateGraphLazily(R.navigation.graph_watchlist_toolbar)

    override fun getGraphHolder() = toolbarProvider

    private val contentProvider = createLazyState()

    override fun getContentHolder() = contentProvider

    /**
     * The base host reads this holder to get the fragment factory; FragmentFactoryProvider builds
     * it on first access.
     */
    private val factoryProvider = lazy(FragmentFactoryProvider(this))

    override fun getStateHolder() = factoryProvider

    override fun onStart() {
        super.onStart()

        // The indication is shown until the presenter reports its first state
        scope.presenter
            .state
            .startWith(WatchlistViewModel.Outcome.Loading.INSTANCE)
            .map(::toDirections)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::navigate)
            .disposeOnStop(viewLifecycleOwner.lifecycle)

        // Each event closes the screen; with no observeOn, close runs on whatever thread the
        // events are emitted on.
        scope.presenter
            .events
            .subscribe(closeTransition::close)
            .disposeOnStop(viewLifecycleOwner.lifecycle)
    }

    /**
     * Built once from initialData, so the presenter and the exchange given to the content fragment
     * come from the same scope.
     */
    private val scope: FullWatchlistScope by lazy { createScope(initialData) }

    private fun createScope(initialData: FullWatchlistScope.InitialData): FullWatchlistScope {
        return FullWatchlistScope(initialData)
    }

    /**
     * For example, a Loading outcome gives showIndication with options, while a later Success
     * gives showWatchlist.
     */
    private fun toDirections(outcome: WatchlistViewModel.Outcome): DXDirections {
        return when (outcome) {
            is WatchlistViewModel.Outcome.Success -> FullWatchlistNavGraphDirections.showWatchlist().asDXDirections()
            // Loading and Failure map to the indication and Success to the watchlist content.
            else -> FullWatchlistNavGraphDirections.showIndication().asDXDirectionsWithOptions()
        }
    }

    /**
     * An inner class, so the factory it builds can read the host's scope.
     */
    private inner class FragmentFactoryProvider(val host: Fragment) : () -> BaseFragmentFactory {
        override fun invoke(): BaseFragmentFactory {
            // host::class.java is the runtime class of the host, which is passed along for the
            // error message.
            return FullWatchlistFragmentFactory(host::class.java)
        }

        inner class FullWatchlistFragmentFactory(
            private val hostClass: Class<out Fragment>
        ) : BaseFragmentFactory() {
            /**
             * Matches on the fully qualified class name; the indication always gets a fixed
             * Loading state, even when the outcome was a Failure.
             */
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
                return when (className) {
                    FullWatchlistFragment::class.java.name -> FullWatchlistFragment(scope.watchlistExchange)
                    DefaultIndicationFragment::class.java.name -> DefaultIndicationFragment(
                        Observable.just(IndicationState.Loading)
                    )

                    else -> throw IllegalFragmentInstantiateException(
                        className,
                        hostClass,
                        *arrayOf(
                            FullWatchlistFragment::class.java,
                            DefaultIndicationFragment::class.java,
                        )
                    )
                }
            }
        }
    }
}
