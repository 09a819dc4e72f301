/*
 * Hosts the net position close navigation graph and builds its child fragments through a custom
 * FragmentFactory. Every fragment the factory builds shares one lazily created
 * NetPositionDetailsArgs. While the host is started, events from the presenter are turned into
 * navigation directions and dispatched on the main thread. Any class name the factory does not
 * recognise falls back to default instantiation.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.net.details

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.ui.Analytics
import app.ui.BaseNavHostFragment
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.DXDirections
import app.ui.R.navigation as NavGraphs
import app.ui.PositionCloseEvent as NetPositionEvent
import app.ui.PositionDetailsArgs
import app.ui.PositionDirections
import app.ui.disposeOnStop
import app.ui.createIndicationFragment
import app.ui.createLazyState
import app.ui.inflateGraphLazily
import app.ui.asDXDirectionsWithOptions as toDXDirections
import app.ui.asDXDirections as toDirections
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.PositionDetailsFlowCoordinatorImpl
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.PositionDetailsFlowScope
import com.fenvetro.dxmarket.client.ui.autorized.base.position.net.details.NetPositionDetailsArgs.InitialData
import com.fenvetro.dxmarket.client.ui.autorized.base.position.net.details.base.NetPositionDetailsFragment
import com.fenvetro.dxmarket.client.ui.generic.indication.DefaultIndicationFragment
import io.reactivex.android.schedulers.AndroidSchedulers

class NetPositionDetailsFlowCoordinator(initialData: InitialData, private val closeNetPositionFlow: () -> Unit) :
    BaseNavHostFragment() {

    /**
     * Deferred because createDetailsArgs calls requireArguments, which throws until an argument
     * bundle is set. Every fragment the factory creates then shares this one instance.
     */
    private val detailsData: NetPositionDetailsArgs by lazy {
        createDetailsArgs(initialData)
    }

    private val fragmentFactory = object : FragmentFactory() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
            return when {

                className == PositionDetailsFlowCoordinatorImpl::class.java.name -> {
                    // The same args object fills all three slots because it implements each
                    // provider interface that InitialData expects. The nested flow closes itself
                    // by navigating up.
                    PositionDetailsFlowCoordinatorImpl(
                        PositionDetailsFlowScope.InitialData(
                            detailsData, detailsData, detailsData
                        )
                    ) { navController.navigateUp() }
                }
                className == NetPositionDetailsFragment::class.java.name -> {
                    val args = detailsData
                    // The fragment gets the presenter's showDetails as a function reference, plus
                    // the outer close callback, so it can both request details and end the whole
                    // flow.
                    NetPositionDetailsFragment(
                        args.accountModelDataHolder, args.positionsModel, args.presenter::showDetails, closeNetPositionFlow
                    )
                }
                className == DefaultIndicationFragment::class.java.name -> {
                    createIndicationFragment(this@NetPositionDetailsFlowCoordinator)
                }
                else -> super.instantiate(classLoader, className)
            }
        }

    }

    private val navControllerLazy = inflateGraphLazily(NavGraphs.nav_graph_net_close_positions)
    private val backPressedCallback = createLazyState()

    override fun navGraph() = navControllerLazy

    override fun backPressedCallback() = backPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate, because the child manager may restore fragments there.
        // Without it, restored fragments would go through the default factory, which cannot supply
        // these constructor arguments.
        childFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Mapping runs on whatever thread the state stream emits on; only navigation is moved to
        // the main thread. Because the subscription is disposed on stop, each onStart makes a new
        // one.
        detailsData.presenter.state
            .map { resolveDirections(it as NetDetailsView.NetDetailsEvent) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { dispatchNavigation(it as DXDirections) }
            .also { it.disposeOnStop(viewLifecycleOwner.lifecycle) }
    }

    private fun resolveDirections(it: NetDetailsView.NetDetailsEvent): DXDirections {
        return when (it) {
            is NetDetailsView.NetDetailsEvent.NetPositionDetails -> {
                // Only the net details branch records an analytics event, and it does so before
                // its directions are built.
                postCloseEvent(it)
                PositionDirections.openNetPositionDetails(
                    it.accountId, it.code, it.instrumentSymbol
                ).toDXDirections()
            }
            is NetDetailsView.NetDetailsEvent.PositionDetails -> PositionDirections.openPositionDetails(
                it.accountId, it.code, it.instrumentSymbol
            ).toDirections()
            // NetDetailsEvent is a Java class: these two are all its kinds.
            else -> throw IllegalArgumentException(it.toString())
        }
    }

    private fun dispatchNavigation(se: DXDirections) = navigate(se)

    private fun createDetailsArgs(initialData: InitialData): NetPositionDetailsArgs {
        // Parses the navigation argument bundle, then passes its accountId, code and
        // instrumentSymbol on to the presenter.
        return PositionDetailsArgs.fromBundle(requireArguments()).run {
            NetPositionDetailsArgs(initialData, accountId, code, instrumentSymbol)
        }
    }

    private fun postCloseEvent(event: NetDetailsView.NetDetailsEvent.NetPositionDetails) {
        Analytics.getInstance().track(NetPositionEvent(event.instrumentSymbol))
    }

}
