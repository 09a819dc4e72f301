/*
 * Hosts the trading screen and switches between an indication screen and the quote details flow as
 * the component's state changes. The base class is given a lazily inflated navigation graph, a
 * lazily created back-press state and a lazily built fragment factory. The factory creates only
 * the two allowed child fragments and passes the component, the API and the callbacks to the
 * details flow. apiFactory is injected in onAttach, and the component is created on first access
 * from the symbol in the fragment arguments. From onStart, each state is mapped to directions and
 * navigated to on the main thread.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen

import app.ui.FragmentSubcomponent
import app.ui.ComponentManager
import android.content.Context
import androidx.fragment.app.Fragment
import app.ui.ApiBuilder
import app.ui.ApiFactory
import androidx.activity.OnBackPressedCallback
import app.ui.BaseFunction
import app.ui.BaseFragmentHost as FlowCoordinator
import app.ui.BaseFragmentFactory as FlowFragmentFactory
import androidx.navigation.NavGraph
import app.ui.TradingScreenDirections
import io.reactivex.android.schedulers.AndroidSchedulers
import app.ui.createIndicationFragment
import app.ui.createLazyState
import app.ui.inflateGraphLazily
import app.ui.asDXDirections as showContent
import app.ui.asDXDirectionsWithOptions as showProgressBar
import app.ui.disposeWith as trackInLifecycle
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.dxmarket.client.ui.architecture.composition.IllegalFragmentInstantiateException
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.DXDirections
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.TradingScreenComponent.InitialData
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details.QuoteDetailsFlowCoordinatorImpl
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details.QuoteDetailsFlowScope
import com.fenvetro.dxmarket.client.ui.generic.indication.DefaultIndicationFragment
import com.fenvetro.dxmarket.library.R

/**
 * Switches between the indication screen and the quote details flow following the trading screen state.
 */
class TradingScreenFlowCoordinator(
    initialData: InitialData,
    private val closeCallback: () -> Unit,
    private val createOrderCallback: BaseFunction,
) : FlowCoordinator<QuoteDetailsFlowCoordinatorImpl, DefaultIndicationFragment>() {

    /**
     * The value is set by inject() in onAttach, and reading it earlier throws
     * UninitializedPropertyAccessException. The factory reads it only when it builds the details
     * flow.
     */
    lateinit var apiFactory: ApiFactory

    /** Injected as its Hilt base would do it (the tree holds no Hilt base of this fragment). */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (ComponentManager(this).generatedComponent() as FragmentSubcomponent).inject(this)
    }

    /**
     * The trading_screen graph is inflated on first access, not when the fragment is constructed.
     */
    private val toolbarHost: Lazy<NavGraph> = inflateGraphLazily(this, R.navigation.trading_screen)

    private val rootHost: Lazy<OnBackPressedCallback> = createLazyState()

    private val fragmentFactory: Lazy<FlowFragmentFactory> = lazy {
        object : FlowFragmentFactory() {
            /**
             * Each class name maps to one fragment, and any other name throws
             * IllegalFragmentInstantiateException listing the two accepted classes.
             */
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
                return when (className) {
                    // The component fills several parameters because it implements the provider
                    // interfaces they expect. Reaching it here creates it if needed, which reads
                    // the arguments.
                    QuoteDetailsFlowCoordinatorImpl::class.java.name -> QuoteDetailsFlowCoordinatorImpl(
                        QuoteDetailsFlowScope.InitialData(
                            component,
                            component,
                            component,
                            component.chart,
                            component.quoteMenu,
                            ApiBuilder(component.playbackController, apiFactory).build(),
                            component,
                            prefs = initialData.prefs
                        ), closeCallback, createOrderCallback
                    )
                    // The qualified this points to the coordinator, not to the anonymous factory
                    // object.
                    DefaultIndicationFragment::class.java.name -> createIndicationFragment(this@TradingScreenFlowCoordinator)
                    else -> throw IllegalFragmentInstantiateException(
                        className,
                        this@TradingScreenFlowCoordinator::class.java,
                        *arrayOf(
                            QuoteDetailsFlowCoordinatorImpl::class.java,
                            DefaultIndicationFragment::class.java
                        )
                    )
                }
            }
        }
    }

    /**
     * The component is created lazily because requireArguments() and resources need the fragment
     * to have arguments and to be attached. Building it during construction would throw
     * IllegalStateException.
     */
    private val componentLazy: Lazy<TradingScreenComponent> = lazy {
        createComponent(initialData, this)
    }

    val component: TradingScreenComponent
        get() = componentLazy.value

    /**
     * The base class gets the fragment factory through this getter.
     */
    override fun getStateHolder(): Lazy<FlowFragmentFactory> = fragmentFactory

    override fun getGraphHolder(): Lazy<NavGraph> = toolbarHost
    override fun getContentHolder(): Lazy<OnBackPressedCallback> = rootHost

    override fun onStart() {
        super.onStart()
        // The subscription uses viewLifecycleOwner, so the view must already exist. Its disposable
        // is tied to the view's lifecycle.
        component.stateHolder
            .getState()
            .map { it.toDirections() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::navigate).trackInLifecycle(viewLifecycleOwner.lifecycle)
    }

    private fun createComponent(
        initialData: InitialData,
        coordinator: TradingScreenFlowCoordinator,
    ): TradingScreenComponent {
        // The symbol comes from the route arguments, and the same key is read again in
        // toDirections.
        val s = Routes.Trade.Quote.Args.getSymbol(coordinator.requireArguments())
        val resources = coordinator.resources
        return TradingScreenComponent(initialData, s, resources)
    }

    /**
     * Loading leads to the indication screen with the options form of the directions, and every
     * other state opens the quote details for the symbol in the arguments.
     */
    private fun TradingScreenStateHolder.TradingScreenState.toDirections(): DXDirections {
        return when (this) {
            is TradingScreenStateHolder.TradingScreenState.Loading -> {
                TradingScreenDirections.showIndication().showProgressBar()
            }
            // Ready: the only other state.
            else -> {
                val s1: String = Routes.Trade.Quote.Args.getSymbol(requireArguments())
                TradingScreenDirections.openQuoteDetails(s1).showContent()
            }
        }
    }
}
