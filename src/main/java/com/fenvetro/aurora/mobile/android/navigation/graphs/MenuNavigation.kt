/*
 * Registers the menu part of the navigation graph: the menu, trade history and account statement
 * destinations, followed by the web, extra-route and news graphs. Each destination gets its view
 * models from Hilt. The menu turns view-model event flows into navigation through the two
 * collectors, while history and statement send their Navigation values through the dataRequest
 * lambda of Screen. All navigation goes through the one NavController passed in.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import app.ui.AnalyticsScreen
import app.ui.AnalyticsSink
import app.ui.addComposableRoute
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.navigation.Screen
import com.fenvetro.aurora.mobile.android.navigation.logScreen
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementContent
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel
import com.fenvetro.aurora.mobile.android.presentation.account_toolbar.AccountToolbarViewModel
import com.fenvetro.aurora.mobile.android.presentation.history.HistoryContent
import com.fenvetro.aurora.mobile.android.presentation.history.HistoryViewModel
import com.fenvetro.aurora.mobile.android.presentation.menu.MenuContent
import com.fenvetro.aurora.mobile.android.presentation.menu.MenuViewModel
import kotlinx.coroutines.flow.Flow

fun NavGraphBuilder.menuNavigation(navController: NavController, analytics: AnalyticsSink) {
    addComposableRoute(Routes.Main.Menu) { _ ->
        analytics.logScreen(AnalyticsScreen.MENU)
        val viewModel: MenuViewModel = hiltViewModel()
        val accountToolbarViewModel: AccountToolbarViewModel = hiltViewModel()
        MenuContent(
            menuViewModel = viewModel,
            accountToolbarViewModel = accountToolbarViewModel
        )
        val flow: Flow<MenuViewModel.Navigation> = viewModel.eventsFlow()
        // The effect is keyed on the flow, so collection starts when the menu enters composition,
        // is cancelled when it leaves, and restarts only if the key changes.
        LaunchedEffect(flow) {
            viewModel.eventsFlow().collect(MenuDestinationCollector(navController))
        }

        val accountToolbarFlow = accountToolbarViewModel.eventsFlow()
        LaunchedEffect(accountToolbarFlow) {
            // Toolbar effects are collected separately, so their Default effect can open the
            // accounts screen from the menu.
            accountToolbarViewModel.eventsFlow().collect(AccountToolbarCollector(navController))
        }
    }
    // The history route comes from a function call, the same one MenuDestinationCollector
    // navigates to for OpenTradeHistory.
    addComposableRoute(Routes.Main.Menu.history()) { _ ->
        val viewModel: HistoryViewModel = hiltViewModel()
        com.fenvetro.aurora.mobile.android.navigation.Screen(
            viewModel = viewModel,
            dataRequest = { destination ->
                when (destination) {
                    // Back returns to the previous destination, while OpenTrading goes to the
                    // trading route instead.
                    HistoryViewModel.Navigation.Back -> navController.navigateUp()
                    HistoryViewModel.Navigation.OpenTrading -> navController.navigate(Routes.Main.Trading.route)
                }
            }
        ) { viewState ->
            HistoryContent(viewState, onAction = viewModel.actions())
        }
    }
    addComposableRoute(Routes.Main.Menu.AccountStatement) { _ ->
        val viewModel: AccountStatementViewModel = hiltViewModel()
        com.fenvetro.aurora.mobile.android.navigation.Screen(
            viewModel = viewModel,
            dataRequest = { destination ->
                when (destination) {
                    // Back is the only Navigation case handled for the statement screen.
                    AccountStatementViewModel.Navigation.Back -> navController.navigateUp()
                }
            }
        ) { viewState ->
            AccountStatementContent(viewState, viewModel.actions())
        }
    }
    // The remaining graphs are registered after the menu destinations and share the same
    // NavController.
    addWebNavigation(navController, analytics)
    registerRoutes(navController, analytics)
    addNewsGraph(navController)
}
