/*
 * Registers two composable destinations, an account list and the cash balances of one account, and
 * sets how each logs analytics and navigates. The list screen turns view-model events into a route
 * through a mapper passed to Screen. A Navigate event leads to the cash balances route, built from
 * the event's route value. The balances screen reads its account id from the route argument and
 * sends it to its view model as a Select event.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import app.ui.AccountBalancesShownAnalytics
import app.ui.AccountSelectorScreen
import app.ui.PlatformTypeMapper
import app.ui.addComposableRoute
import app.ui.AnalyticsSink
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.navigation.Screen
import com.fenvetro.aurora.mobile.android.navigation.logScreen
import com.fenvetro.aurora.mobile.android.presentation.accounts.AccountsContent
import com.fenvetro.aurora.mobile.android.presentation.accounts.AccountsViewModel
import com.fenvetro.aurora.mobile.android.presentation.cash_balances.CashBalancesContent
import com.fenvetro.aurora.mobile.android.presentation.cash_balances.CashBalancesViewModel
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType

/**
 * navController is also used directly inside the event mapper, not only by Screen.
 */
fun NavGraphBuilder.accountsNavigation(navController: NavController, analytics: AnalyticsSink) {
    addComposableRoute(Routes.Main.Accounts) {
        analytics.logScreen(AccountSelectorScreen.INSTANCE)
        val viewModel = hiltViewModel<AccountsViewModel>()
        Screen(
            viewModel,
            navController,
            // Maps view-model events to the destination to navigate to, or null for none
            remember {
                { event: AccountsViewModel.AccountsEvent ->
                    when (event) {
                        is AccountsViewModel.AccountsEvent.Navigate ->
                            Routes.Main.Accounts.CashBalances.toRoute(event.route).route

                        // Close navigates up itself and returns null, so Screen is given no second
                        // destination.
                        AccountsViewModel.AccountsEvent.Close -> {
                            navController.navigateUp()
                            null
                        }

                        AccountsViewModel.AccountsEvent.None -> null
                    }
                }
            },
        ) {
            AccountsContent(it, onAction = viewModel.onEvent)
        }
    }
    addComposableRoute(Routes.Main.Accounts.CashBalances) {
        val viewModel = hiltViewModel<CashBalancesViewModel>()
        // The id is read from the back stack entry of this destination.
        val accountId = Routes.Main.Accounts.CashBalances.getArgument(it)
        // The platform type is fixed to UNKNOWN here, and the id is sent as text.
        analytics.logScreen(
            AccountBalancesShownAnalytics(
                PlatformTypeMapper.toAnalyticsPlatformType(PlatformType.UNKNOWN),
                accountId.toString(),
            ),
        )
        // Keyed on accountId, so Select is sent when the screen first composes and again only if
        // the id changes, not on every recomposition.
        LaunchedEffect(accountId) {
            viewModel.onEvent(CashBalancesViewModel.CashBalancesEvent.Select(accountId))
        }
        // No event mapper is passed, unlike the accounts route.
        Screen(viewModel, navController) { state ->
            CashBalancesContent(state, onEvent = viewModel.onEvent)
        }
    }
}
