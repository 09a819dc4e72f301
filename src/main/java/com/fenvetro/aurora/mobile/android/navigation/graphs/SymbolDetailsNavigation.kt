/*
 * Adds the symbol details route and three child routes to the navigation graph. The details route
 * reads its symbol from the entry arguments and collects the view model's navigation actions.
 * Those actions open the trading screen or the trading view for the same symbol, replacing the
 * details entry. The trading routes host fragments that get the symbol through a bundle, while
 * instrument info is a composable that navigates up on back.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.compose.AndroidFragment
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder

import app.ui.addComposableRoute

import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.presentation.instrumentinfo.InstrumentInfoWidget
import com.fenvetro.aurora.mobile.android.presentation.symbol_details.SymbolDetailsViewModel
import com.fenvetro.aurora.mobile.android.presentation.tradingview.TradingViewCoordinator
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.TradingScreenFlowCoordinator

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance

fun NavGraphBuilder.symbolDetailsNavigation(
    navController: NavController,
    fragmentModifier: Modifier = Modifier.fillMaxSize(),
) {
    addComposableRoute(Routes.SymbolDetails) {

        val viewModel = hiltViewModel<SymbolDetailsViewModel>()

        // The symbol is read from this entry's arguments and captured by the collector, so every
        // action targets the symbol this entry was opened for.
        val argument = Routes.SymbolDetails.symbol(it.arguments)

        LaunchedEffect(viewModel.eventsFlow) {
            viewModel.eventsFlow.filterIsInstance<SymbolDetailsViewModel.NavigationAction>()
                .collect(SymbolDetailsNavigationCollector(argument, navController))
        }
    }

    addComposableRoute(Routes.SymbolDetails.TradingScreen) {
        // The fragment receives its symbol only through this bundle, under the key "symbol", taken
        // from the trading screen route's arguments.
        val fragmentArguments = bundleOf(
            "symbol" to Routes.SymbolDetails.TradingScreen.symbol(it.arguments)
        )
        AndroidFragment<TradingScreenFlowCoordinator>(
            arguments = fragmentArguments,
            modifier = fragmentModifier
        )
    }

    addComposableRoute(Routes.SymbolDetails.TradingView) {
        // Same key as the trading screen fragment; here the value is read from the trading view
        // route's arguments.
        val fragmentArguments = bundleOf(
            "symbol" to Routes.SymbolDetails.TradingView.symbol(it.arguments)
        )
        AndroidFragment<TradingViewCoordinator>(
            arguments = fragmentArguments,
            modifier = fragmentModifier
        )
    }

    addComposableRoute(Routes.SymbolDetails.InstrumentInfo) {

        val symbol = Routes.SymbolDetails.InstrumentInfo.symbol(it.arguments)

        InstrumentInfoWidget(
            symbol = symbol,
            onBackClick = {
                navController.navigateUp()
            }
        )
    }
}

/**
 * Holds the symbol of the details entry it was created for. Both the destination it builds and the
 * popUpTo target are derived from that symbol.
 */
private class SymbolDetailsNavigationCollector(
    private val symbol: String,
    private val navController: NavController,
) : FlowCollector<SymbolDetailsViewModel.NavigationAction> {

    override suspend fun emit(value: SymbolDetailsViewModel.NavigationAction) {
        handleState(value)
    }

    private suspend fun handleState(state: SymbolDetailsViewModel.NavigationAction) {
        // The when is an expression, so each action maps to exactly one destination, built from
        // the stored symbol.
        val destination = when (state) {
            SymbolDetailsViewModel.NavigationAction.OpenTradingScreen -> Routes.SymbolDetails.TradingScreen.destination(
                symbol
            )
            SymbolDetailsViewModel.NavigationAction.OpenTradingView -> Routes.SymbolDetails.TradingView.destination(
                symbol
            )
        }
        navController.navigate(destination.route) {
            // Replaces the symbol details entry with the opened screen.
            popUpTo(Routes.SymbolDetails.destination(symbol).route) {
                // Inclusive also removes the details entry itself. For example, a stack of Search
                // then Details(X) becomes Search then TradingScreen(X) after OpenTradingScreen, so
                // back returns to search.
                inclusive = true
            }
        }
    }

}
