/*
 * Hosts the trading view navigation graph and builds its start fragment with callbacks supplied by
 * the caller. A child fragment factory creates TradingViewFragment with the back action, a trade
 * function, the instrument opener and a route read from this fragment's arguments. Any other class
 * name falls back to the default factory.
 */
package com.fenvetro.aurora.mobile.android.presentation.tradingview

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.ui.BaseNavHostFragment
import app.ui.DecimalValue
import app.ui.TradeClickHandler
import app.ui.R
import app.ui.createBackCallback
import app.ui.inflateGraphLazily
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.model.order_form.NewOrderDurationType
import com.fenvetro.aurora.mobile.model.order_form.NewOrderType

class TradingViewCoordinator(
    private val backAction: () -> Unit,
    private val openTradeActionProvider: TradeClickHandler,
    private val openInstrumentProvider: (String) -> Unit,
) : BaseNavHostFragment() {

    override fun navGraph() = inflateGraphLazily(R.navigation.trading_view)

    // Leaves the screen from the start destination, otherwise steps back inside the nested graph
    override fun backPressedCallback(): Lazy<OnBackPressedCallback> = lazy {
        createBackCallback {
            if (navController.currentDestination?.id == R.id.tradingViewFragment) {
                backAction()
            } else {
                navController.navigateUp()
            }
        }
    }
    /**
     * Read lazily, so the arguments are only parsed when the factory first builds the child;
     * requireArguments throws if this fragment was created without arguments.
     */
    private val route: String by lazy { Routes.App.Trade.TradingView.getRoute(requireArguments()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory is set before super.onCreate because child fragments restored from saved
        // state are recreated during that call, and the default factory cannot supply these
        // constructor arguments.
        childFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
                return when (className) {
                    TradingViewFragment::class.java.name -> TradingViewFragment(
                        backAction,
                        ::openTrade,
                        openInstrumentProvider,
                        route
                    )
                    else -> super.instantiate(classLoader, className)
                }
            }
        }
        super.onCreate(savedInstanceState)
    }

    private fun openTrade(
        instrumentTicker: String,
        isBuy: Boolean,
        quantity: DecimalValue,
        orderType: NewOrderType,
        durationType: NewOrderDurationType,
    ) {
        // Passes the child's trade request to the injected handler with every argument unchanged.
        openTradeActionProvider(instrumentTicker, isBuy, quantity, orderType, durationType)
    }
}
