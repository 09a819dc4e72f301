/*
 * Registers the search route in the navigation graph. Entering it logs a screen view, gets the
 * search view model through Hilt and draws the search widget. It also collects the model's events
 * so that search effects drive navigation through this controller.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder

import app.ui.AnalyticsSink
import app.ui.ScreenIds
import app.ui.addComposableRoute

import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.navigation.logScreen
import com.fenvetro.aurora.mobile.android.presentation.instrument_search.SearchViewModel
import com.fenvetro.aurora.mobile.android.presentation.instrument_search.SearchWidget
import kotlinx.coroutines.flow.filterIsInstance

fun NavGraphBuilder.searchNavigation(navController: NavController, analytics: AnalyticsSink) {
    addComposableRoute(Routes.Main.Search.route) {
        analytics.logScreen(ScreenIds.SEARCH)

        val viewModel = hiltViewModel<SearchViewModel>()

        SearchWidget(viewModel, Modifier)

        // Because the effect is keyed on the flow, collection restarts only if the view model
        // hands out a different flow. It is cancelled when this route leaves composition, so
        // effects are not handled while the route is off screen.
        LaunchedEffect(viewModel.eventsFlow) {
            viewModel.eventsFlow.filterIsInstance<SearchViewModel.SearchEffect>().collect(NavigationCollector(navController))
        }
    }
}
